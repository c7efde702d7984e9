package com.pelnemex.mirrorcast.event;

/**
 * 接收端投屏服务器状态变化，状态见 MirrorSettingManager.bChromeCastError
 */
public class CastEvent {
}
