/*
 * Declares no members; being abstract, it cannot be instantiated directly.
 */
package com.belvetro.baselib.uitl;

public abstract class Utils {
}
