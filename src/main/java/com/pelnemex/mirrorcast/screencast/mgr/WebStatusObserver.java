/*
 * Callback for server status events; the payload's type depends on the tag, such as a Boolean for
 * SERVER_STARTED.
 */
package com.pelnemex.mirrorcast.screencast.mgr;

public interface WebStatusObserver {
    void onDataChanged(String tag, Object data);
}
