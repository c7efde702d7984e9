/*
 * Listener with four callbacks that report the results of a permission check flow.
 */
package com.belvetro.baselib.bean;

public interface PermissionListener {
    void afterCheckGranted();

    void afterCheckNo();

    void secondCancel();

    void secondDeauthorize();
}
