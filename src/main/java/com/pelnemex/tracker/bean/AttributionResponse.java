package com.pelnemex.tracker.bean;

import android.text.TextUtils;

/**
 * 归因服务的应答：{"status":…, "data":{"id":…, "result":…, "state":…}}
 */
public class AttributionResponse {
    public int status;
    public DataBean data;

    public static class DataBean {
        public String id;
        public String result;
        /**
         * 1 表示归因成功
         */
        public int state;

        public DataBean(String id, String result, int state) {
            this.id = id;
            this.result = result;
            this.state = state;
        }

        public boolean isIdValid() {
            return !TextUtils.isEmpty(id);
        }

        public boolean isStateSuccess() {
            return state == 1;
        }

        public boolean isAttributeSuccess() {
            return isIdValid() && isStateSuccess();
        }
    }
}
