package com.pelnemex.mirrorcast.screencast.mgr;

/**
 * 服务器状态上报，事件交给 WebStatusHolder.manager 的观察者
 */
public class StatusReporter {
    private static final StatusReporter instance = new StatusReporter();
    private volatile boolean running;

    public static StatusReporter getInstance() {
        return instance;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void report(String tag, Object data) {
        WebStatusHolder.manager.notifyObservers(tag, data);
    }
}
