/*
 * Declares an empty abstract type that defines no members at all.
 */
package com.belvetro.baselib.manager;

public abstract class AbstractPromotionManager {
}
