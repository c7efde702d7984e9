// Stand-in for the maker's behaviour-analytics SDK (com.pelnemex.wxbehavior, no source in the project):
// the log service access key.
package com.pelnemex.wxbehavior.config;

public class AccessKeyConfig {
    public final String accessKeyId;
    public final String accessKeySecret;

    public AccessKeyConfig(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }
}
