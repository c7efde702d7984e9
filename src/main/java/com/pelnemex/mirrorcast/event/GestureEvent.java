package com.pelnemex.mirrorcast.event;

/**
 * 反控手势事件
 */
public class GestureEvent {
}
