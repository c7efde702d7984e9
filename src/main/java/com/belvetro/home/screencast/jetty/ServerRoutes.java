package com.belvetro.home.screencast.jetty;

import com.pelnemex.mirrorcast.screencast.jetty.ServletRegistry;

import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * Paths of the mirror web server: the cast SDK's signalling, mirror, audio, camera and PPT
 * sockets, and the controller for the rest.
 */
abstract class ServerRoutes {

    static void setup(ServletContextHandler context) {
        ServletRegistry.registerServlets(context);
    }
}
