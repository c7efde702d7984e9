/*
 * Empty abstract base type with no members or behavior.
 */
package com.belvetro.baselib.manager;

public abstract class ManagerBase {
}
