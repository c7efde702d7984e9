/*
 * Lazily created singleton that holds a base URL and an optional HTTP proxy for other code to
 * read. Only getInstance is synchronized; the setters and getters are not.
 */
package com.pelnemex.sdk.manager;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketAddress;

public class WxApiConfigManager {
    private static WxApiConfigManager instance = null;
    private String baseUrl;
    private Proxy proxy;

    private WxApiConfigManager() {

    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public synchronized static WxApiConfigManager getInstance() {
        if (null == instance) {
            instance = new WxApiConfigManager();
        }
        return instance;
    }

    /**
     * Creating the InetSocketAddress tries to resolve the host, and a port outside 0 to 65535
     * throws IllegalArgumentException.
     */
    public void setProxy(String host, int port) {
        SocketAddress addr = new InetSocketAddress(host, port);
        proxy = new Proxy(Proxy.Type.HTTP, addr);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Proxy getProxy() {
        return proxy;
    }

    /**
     * After this, getProxy returns null until setProxy is called again.
     */
    public void removeProxy(){proxy =null;}

    public void setBaseUrl(String url) {
        this.baseUrl = url;
    }
}
