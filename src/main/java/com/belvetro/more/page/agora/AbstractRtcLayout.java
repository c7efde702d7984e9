/*
 * Empty abstract class: it declares no fields or methods.
 */
package com.belvetro.more.page.agora;

public abstract class AbstractRtcLayout {
}
