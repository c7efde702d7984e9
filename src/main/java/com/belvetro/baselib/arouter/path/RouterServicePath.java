/*
 * Route path for the home group's provider service, which resolves to /home/route.
 */
package com.belvetro.baselib.arouter.path;

/**
 * Format
 * /服务名/路由名
 */
public class RouterServicePath {

    public static class Home {
        private static final String HOME_GROUP = "/home";
        public static final String ROUTE = HOME_GROUP + "/route";

    }

}
