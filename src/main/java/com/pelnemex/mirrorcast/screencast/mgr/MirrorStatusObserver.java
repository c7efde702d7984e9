/*
 * Callback for mirror status events, given a tag and its failure details.
 */
package com.pelnemex.mirrorcast.screencast.mgr;

import com.pelnemex.mirrorcast.screencast.bean.MirrorFailBean;

public interface MirrorStatusObserver {
    void onDataChanged(String tag, MirrorFailBean data);
}
