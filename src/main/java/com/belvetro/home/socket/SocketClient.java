package com.belvetro.home.socket;

/**
 * Links to a PC at ip through its link ports 15486..15496, one StartLinkTask per port, until one
 * answers. Setting stopped ends the scan before the next port; a stopped client reports nothing.
 */
public class SocketClient implements Runnable {
    private static final int MIN_PORT = 15486;
    private static final int MAX_PORT = 15496;
    private final String ip;
    private Callback callback;
    public volatile boolean stopped = false;

    public SocketClient(String ip) {
        this.ip = ip;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        final boolean[] linked = {false};
        for (int port = MIN_PORT; port <= MAX_PORT && !stopped && !linked[0]; port++) {
            StartLinkTask task = new StartLinkTask(ip, port, 2000);
            task.setListener(new StartLinkTask.StartLinkListener() {
                @Override
                public void linkSuccess() {
                    linked[0] = true;
                    if (!stopped && callback != null) {
                        callback.linkSuccess();
                    }
                }

                @Override
                public void linkFail() {
                }
            });
            task.run();
        }
        if (!linked[0] && !stopped && callback != null) {
            callback.linkFail();
        }
    }

    public interface Callback {
        void linkSuccess();

        void linkFail();
    }
}
