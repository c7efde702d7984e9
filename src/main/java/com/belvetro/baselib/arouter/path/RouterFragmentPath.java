/*
 * Route path constants for fragment pages, each built as a group prefix plus a page name for
 * lookup through ARouter.
 */
package com.belvetro.baselib.arouter.path;

/**
 * Format
 *
 * Fragment:
 * /分组名/Fragment 页面名称
 */

public class RouterFragmentPath {


    /**
     * Fragment
     */

    public static class Home {
        private static final String HOME_GROUP = "/home";
        public static final String PAGER_HOME = HOME_GROUP + "/homePage";
        public static final String PAGER_CASTING = HOME_GROUP + "/castingPage";

    }

    public static class More {
        private static final String MORE_GROUP = "/more";
        public static final String PAGER_FIND = MORE_GROUP + "/find";
        public static final String PAGER_MINE = MORE_GROUP + "/mine";
        public static final String PAGER_CLOUDCASTING = MORE_GROUP + "/cloud";
        /**
         * This resolves to /more/cloud_cast_warp and uses underscores where the other suffixes use
         * camel case.
         */
        public static final String PAGER_CLOUDCAST_WARP = MORE_GROUP + "/cloud_cast_warp";

    }
}
