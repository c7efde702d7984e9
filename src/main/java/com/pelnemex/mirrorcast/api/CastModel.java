package com.pelnemex.mirrorcast.api;

/**
 * 编码模式，存储值依次为 0、1、2
 */
public enum CastModel {
    SMOOTH_FIRST,
    QUALITY_FIRST,
    HIGH_QUALITY
}
