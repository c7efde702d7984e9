/*
 * Declares an abstract class with no fields or methods.
 */
package com.belvetro.more.page.find.cloud;

public abstract class CloudSessionBase {
}
