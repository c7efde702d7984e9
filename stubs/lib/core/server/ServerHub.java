// Stand-in for lib.core.server.ServerHub (an unpublished socket-server library): holds the listener
// told about peers connecting to and leaving the socket servers, and closes them all on stop.
package lib.core.server;

import lib.core.server.socket.SocketServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServerHub {
    private static final ServerHub INSTANCE = new ServerHub();
    private final List<SocketServer> servers = new CopyOnWriteArrayList<>();
    private volatile ConnectionListener listener;

    public static ServerHub getInstance() {
        return INSTANCE;
    }

    public void setConnectionListener(ConnectionListener listener) {
        this.listener = listener;
    }

    public void add(SocketServer server) {
        servers.add(server);
    }

    public void remove(SocketServer server) {
        servers.remove(server);
    }

    public void connected(String ip) {
        ConnectionListener l = listener;
        if (l != null) {
            l.onConnected(ip);
        }
    }

    public void disconnected(String ip) {
        ConnectionListener l = listener;
        if (l != null) {
            l.onDisconnected(ip);
        }
    }

    public void stop() {
        for (SocketServer server : servers) {
            server.stop();
        }
        listener = null;
    }

    public interface ConnectionListener {
        void onConnected(String ip);

        void onDisconnected(String ip);
    }
}
