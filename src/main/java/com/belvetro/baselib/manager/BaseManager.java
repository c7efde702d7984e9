/*
 * An abstract class with no members, so it cannot be instantiated directly.
 */
package com.belvetro.baselib.manager;

public abstract class BaseManager {
}
