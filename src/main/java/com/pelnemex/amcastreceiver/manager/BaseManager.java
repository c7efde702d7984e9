/*
 * Declares an empty package-private abstract base class with no state or methods.
 */
package com.pelnemex.amcastreceiver.manager;

abstract class BaseManager {
    BaseManager() {
    }
}
