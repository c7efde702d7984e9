// Stand-in for the maker's behaviour-analytics SDK (com.pelnemex.wxbehavior, no source in the project):
// the older entry point, the same tracker under another name.
package com.pelnemex.wxbehavior;

public final class BehaviorManager {
    private BehaviorManager() {
    }

    public static BehaviorTracker getInstance() {
        return BehaviorTracker.getInstance();
    }
}
