// Stand-in for the maker's behaviour-analytics SDK (com.pelnemex.wxbehavior, no source in the project):
// where events would be uploaded (log service endpoint, project and log store).
package com.pelnemex.wxbehavior.config;

public class LogStoreConfig {
    public final String endpoint;
    public final String project;
    public final String logStore;

    public LogStoreConfig(String endpoint, String project, String logStore) {
        this.endpoint = endpoint;
        this.project = project;
        this.logStore = logStore;
    }
}
