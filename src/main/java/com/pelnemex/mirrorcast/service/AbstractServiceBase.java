/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.pelnemex.mirrorcast.service;

public abstract class AbstractServiceBase {
}
