// Stand-in for the maker's behaviour-analytics SDK (com.pelnemex.wxbehavior, no source in the project):
// an event whose upload failed.
package com.pelnemex.wxbehavior.api;

import java.util.Map;

public class LogFailedEvent {
    public final String name;
    public final Map<String, String> params;

    public LogFailedEvent(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }
}
