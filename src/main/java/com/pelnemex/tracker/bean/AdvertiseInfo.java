package com.pelnemex.tracker.bean;

/**
 * 下载信息接口的应答：{"data":{"apptype":…, "track_info":…}}
 */
public class AdvertiseInfo {
    public AdvertiseBean data;

    public static class AdvertiseBean {
        public String apptype;
        /**
         * Base64 编码的投放信息
         */
        public String track_info;
    }
}
