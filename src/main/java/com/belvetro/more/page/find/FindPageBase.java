/*
 * Empty abstract base type with no members or behavior of its own.
 */
package com.belvetro.more.page.find;

public abstract class FindPageBase {

}
