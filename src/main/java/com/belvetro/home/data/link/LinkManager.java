package com.belvetro.home.data.link;

import com.pelnemex.mirrorcast.screencast.servlet.MirrorSocketServlet;

import java.util.ArrayList;
import java.util.List;

/**
 * The mirror links that are open now, one per client address.
 */
public abstract class LinkManager {

    public static List getLinks() {
        List<Link> links = new ArrayList<>();
        for (Object ip : MirrorSocketServlet.clientIps) {
            links.add(new Link(String.valueOf(ip)));
        }
        return links;
    }

    /** Closes every mirror link. */
    public static void disconnect() {
        MirrorSocketServlet.closeClients();
    }

    public static class Link {
        private final String ip;

        public Link(String ip) {
            this.ip = ip;
        }

        public String getIp() {
            return ip;
        }
    }
}
