package com.pelnemex.mirrorcast.event;

/**
 * 请求跳转到通知使用权设置页
 */
public class JumpNotifySettingEvent {
}
