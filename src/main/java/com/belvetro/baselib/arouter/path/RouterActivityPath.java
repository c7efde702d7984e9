/*
 * Route path constants for activity pages, grouped into nested classes by group. Each value joins
 * a group prefix with a page name, and ARouter reads the first segment as the route group. The
 * target page must register exactly the same string, so the values cannot change on one side only.
 */
package com.belvetro.baselib.arouter.path;

/**
 * Format
 * activity:
 * /分组名/Activity 页面名称
 */

public class RouterActivityPath {

    public static class Home {
        private static final String HOME_GROUP = "/home";
        /**
         * This resolves to /home/airplayMirror, and every constant is built as its group string
         * joined with a suffix.
         */
        public static final String PAGER_AIRPLAY_MIRROR = HOME_GROUP + "/airplayMirror";
        public static final String PAGER_MAC_MIRROR = HOME_GROUP + "/macMirror";
        public static final String PAGER_SETTING = HOME_GROUP + "/setting";
        public static final String PAGER_CAST_PREMISSIONS = HOME_GROUP + "/castPermissions";
        public static final String PAGER_CODE_CAPTURE = HOME_GROUP + "/codeCapture";
        public static final String PAGER_FAB_TIP = HOME_GROUP + "/fabTip";
    }

    /**
     * The /home and /more prefixes also appear in RouterFragmentPath, and /home in
     * RouterServicePath, so those routes share an ARouter group.
     */
    public static class Main{
        private static final String MAIN_GROUP = "/main";
        public static final String PAGER_MAIN = MAIN_GROUP+"/mainPage";
        public static final String PAGER_SPLASH = MAIN_GROUP + "/splashPage";
        public static final String PAGER_AMCAST_PLAY = MAIN_GROUP + "/amcastPlay";
        public static final String PAGER_WEB_PRIVACY =  MAIN_GROUP + "/webViewPrivacy";
        public static final String PAGER_WEB_TERMS =  MAIN_GROUP + "/webViewTerms";
    }

    public static class More {

        private static final String MORE_GROUP = "/more";
        public static final String PAGER_DRAWNOTE = MORE_GROUP + "/drawNote";
        public static final String PAGER_DOCUMENT = MORE_GROUP + "/document";
        public static final String PAGER_DRAWPREVIEW = MORE_GROUP + "/drawPreview";
        public static final String PAGER_DRAW = MORE_GROUP + "/draw";
        public static final String PAGER_COMMUNICATION = MORE_GROUP + "/communication";
        /**
         * The value is /more/cooperat exactly as spelled here.
         */
        public static final String PAGER_COOPERAT = MORE_GROUP + "/cooperat";
        public static final String PAGER_DOCUMENT_DETAIL = MORE_GROUP + "/documentDetail";
        public static final String PAGER_ABOUT = MORE_GROUP + "/about";
        public static final String PAGER_FEED_BACK = MORE_GROUP + "/feedBack";
        public static final String PAGER_HELP = MORE_GROUP + "/help";
        public static final String PAGER_PURCHASE = MORE_GROUP + "/purchase";
        public static final String PAGER_WEB = MORE_GROUP + "/web";
        public static final String PAGER_SUBMIT_SUCCESS = MORE_GROUP + "/submitSuccess";
        /**
         * The constant name differs from its suffix, because the value is /more/scan.
         */
        public static final String PAGER_LOGINAUTH = MORE_GROUP + "/scan";

    }

}
