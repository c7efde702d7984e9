package com.pelnemex.mirrorcast.screencast.servlet;

/**
 * 投屏请求的事件类型。CastEvent 是经 DeviceDataManager 通知给观察者的投屏事件数据，观察者按类型区分它与
 * ChannelSocket。
 */
public abstract class ScreenCastServlet {

    public static class CastEvent {
    }
}
