// Stand-in for lib.core.server.socket.SocketServer (an unpublished socket-server library): a TCP
// server on the given port; each peer is reported to ServerHub when it connects and when it closes.
package lib.core.server.socket;

import android.content.Context;

import lib.core.server.ServerHub;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class SocketServer {
    private final int port;
    private volatile ServerSocket serverSocket;

    public SocketServer(Context context, int port) {
        this.port = port;
    }

    public synchronized void start() throws IOException {
        if (serverSocket != null) {
            return;
        }
        final ServerSocket socket = new ServerSocket(port);
        serverSocket = socket;
        ServerHub.getInstance().add(this);
        new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket peer = socket.accept();
                    new Thread(() -> serve(peer)).start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "SocketServer-" + port).start();
    }

    private void serve(Socket peer) {
        String ip = peer.getInetAddress().getHostAddress();
        ServerHub.getInstance().connected(ip);
        try (Socket s = peer; InputStream in = s.getInputStream()) {
            byte[] buffer = new byte[1024];
            while (in.read(buffer) != -1) {
                // the peer's data is read until it closes
            }
        } catch (IOException ignored) {
        }
        ServerHub.getInstance().disconnected(ip);
    }

    public synchronized void stop() {
        ServerHub.getInstance().remove(this);
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
            }
            serverSocket = null;
        }
    }
}
