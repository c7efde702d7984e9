package com.pelnemex.mirrorcast.event;

import org.json.JSONObject;

/**
 * 接收端发来的镜像消息，type 取自消息中的 Type 字段
 */
public class MirrorEvent {
    private final String json;
    private int type;

    public MirrorEvent(String json) {
        this.json = json;
        try {
            type = new JSONObject(json).optInt("Type");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getJson() {
        return json;
    }

    public int getType() {
        return type;
    }
}
