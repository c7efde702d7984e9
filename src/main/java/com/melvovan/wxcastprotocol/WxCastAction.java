package com.melvovan.wxcastprotocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信令消息：{"Action": 编号, "Data": 数据, "Msg": 说明}。
 * 105 同意投屏（Data.Code 为投屏码），103 拒绝（Msg 为原因），108 设置画质（Data.Quality），109 控制（Data 为控制内容）。
 */
public final class WxCastAction {
    static final int ACCEPT = 105;
    static final int REFUSE = 103;
    static final int SET_QUALITY = 108;
    static final int CONTROL = 109;

    public static String getAcceptCastMsg(String code) {
        return build(ACCEPT, codeData(code), "msg");
    }

    public static String getAcceptPullCastMsg(String code) {
        return build(ACCEPT, codeData(code), "msg");
    }

    public static String getRefuseCastMsg(String reason) {
        return build(REFUSE, null, reason);
    }

    public static String getControlMsg(String action) {
        return build(CONTROL, action, "msg");
    }

    public static String getSetQualityMsg(int quality) {
        JSONObject data = new JSONObject();
        try {
            data.put("Quality", quality);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return build(SET_QUALITY, data, "msg");
    }

    private static JSONObject codeData(String code) {
        JSONObject data = new JSONObject();
        try {
            data.put("Code", code == null ? "" : code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private static String build(int action, Object data, String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("Action", action);
            if (data != null) {
                json.put("Data", data);
            }
            json.put("Msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
