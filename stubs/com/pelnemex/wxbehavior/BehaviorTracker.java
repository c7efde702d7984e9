// Stand-in for the maker's behaviour-analytics SDK (com.pelnemex.wxbehavior, no source in the project).
// Nothing is uploaded: every event is kept in EVENTS, in order, with the common parameters, the
// dynamic parameters of the moment and its own parameters (later ones win), so a test can read it.
// The callers use several names for the same call; all of them record one event.
package com.pelnemex.wxbehavior;

import android.app.Application;

import com.pelnemex.wxbehavior.config.AccessKeyConfig;
import com.pelnemex.wxbehavior.config.LogStoreConfig;
import com.pelnemex.wxbehavior.api.LogFailedEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BehaviorTracker {

    /** One recorded event. */
    public static final class Event {
        public final String name;
        public final Map<String, String> params;

        Event(String name, Map<String, String> params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + params;
        }
    }

    public interface DynamicParamsProvider {
        Map<String, String> getDynamicParams();
    }

    public interface LogFailedListener {
        void onLogFailed(LogFailedEvent logFailedEvent, String requestId, String errorCode, int resultCode, int retryChance);
    }

    /** Every event logged in this process, oldest first. */
    public static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private static final BehaviorTracker INSTANCE = new BehaviorTracker();

    private Application application;
    private LogStoreConfig logStoreConfig;
    private AccessKeyConfig accessKey;
    private Map<String, String> commonParams = new HashMap<>();
    private DynamicParamsProvider dynamicParamsProvider;
    private LogFailedListener logFailedListener;

    public static BehaviorTracker getInstance() {
        return INSTANCE;
    }

    public BehaviorTracker init(Application application, LogStoreConfig config) {
        this.application = application;
        this.logStoreConfig = config;
        return this;
    }

    public BehaviorTracker setAccessKey(AccessKeyConfig accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    public BehaviorTracker setCommonParams(Map<String, String> commonParams) {
        this.commonParams = commonParams;
        return this;
    }

    public Map<String, String> getCommonParams() {
        return commonParams;
    }

    public BehaviorTracker setDynamicParamsProvider(DynamicParamsProvider provider) {
        this.dynamicParamsProvider = provider;
        return this;
    }

    public BehaviorTracker setLogFailedListener(LogFailedListener listener) {
        this.logFailedListener = listener;
        return this;
    }

    public void logEvent(String name) {
        record(name, null);
    }

    public void logEvent(String name, Map<String, ?> params) {
        record(name, params);
    }

    public void logEventWithParams(String name, Map<String, ?> params) {
        record(name, params);
    }

    public void logEventWithProperties(String name, Map<String, ?> properties) {
        record(name, properties);
    }

    public void onEvent(String name) {
        record(name, null);
    }

    public void onEvent(String name, Map<String, ?> params) {
        record(name, params);
    }

    public void onEventWithParams(String name, Map<String, ?> params) {
        record(name, params);
    }

    public void track(String name, Map<String, ?> properties) {
        record(name, properties);
    }

    public void trackEvent(String name) {
        record(name, null);
    }

    public void trackEvent(String name, Map<String, ?> params) {
        record(name, params);
    }

    public void trackEventWithParams(String name, Map<String, ?> params) {
        record(name, params);
    }

    public void reportEvent(String name, Map<String, ?> params) {
        record(name, params);
    }

    private void record(String name, Map<String, ?> params) {
        Map<String, String> all = new LinkedHashMap<>();
        if (commonParams != null) {
            all.putAll(commonParams);
        }
        if (dynamicParamsProvider != null) {
            Map<String, String> dynamicParams = dynamicParamsProvider.getDynamicParams();
            if (dynamicParams != null) {
                all.putAll(dynamicParams);
            }
        }
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                all.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        EVENTS.add(new Event(name, all));
    }
}
