/*
 * Scans a fixed port range on one host by making a StartLinkTask for each port and reacting to its
 * callbacks. A failure that moves to the next port calls connect again from inside the callback on
 * the same thread, so a whole scan runs as nested calls within one run. The port field is shared
 * state: it advances on each such failure and goes back to 15486 once failure is reported, ready
 * for another run.
 */
package com.belvetro.home.socket;

/**
 * Tries pcIp from port 15486 upward. With stopRetrying false, each failure moves to the next port;
 * with it true, failure is reported at once.
 */
public class PinCodeLinkTask implements Runnable {
    private final String tag = "PinCodeLinkPCRunnable";
    String pcIp;

    int port;
    private PinCodeLinkListener listener;

    private final int minPort = 15486;
    private final int maxPort = 15496;
    int retryCount=0;
    private final int maxRetries=10;
    public boolean stopRetrying=false;

    public PinCodeLinkTask(String pcIp) {
        this.pcIp = pcIp;
        this.port = minPort;
    }

    public void setListener(PinCodeLinkListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        connect();
    }

    private void connect() {
        StartLinkTask startLinkTask = new StartLinkTask(pcIp, port, 2000);
        startLinkTask.setListener(linkCallback);
        startLinkTask.run();
    }

    /**
     * If every attempt fails while stopRetrying is false, ports 15486 through 15497 are tried,
     * because the increment still happens when port equals maxPort.
     */
    StartLinkTask.StartLinkListener linkCallback = new StartLinkTask.StartLinkListener() {
        @Override
        public void linkFail() {
            if (stopRetrying) {
                if (listener != null) {
                    listener.linkFail();
                }
                port=minPort;
            } else {
                // 依次尝试下一个端口
                if (port <= maxPort) {
                    // Once port passes maxPort the scan stops, and the listener is notified.
                    port++;
                    connect();
                } else {
                    if (listener != null) {
                        listener.linkFail();
                    }
                    port=minPort;
                }
            }
        }
        // Success leaves port at the port that connected.
        @Override
        public void linkSuccess() {
            if (listener!=null){
                listener.linkSuccess();
            }
        }



    };

    public interface PinCodeLinkListener {
        void linkSuccess();
        void linkFail();
    }
}
