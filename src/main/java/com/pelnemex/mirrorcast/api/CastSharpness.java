package com.pelnemex.mirrorcast.api;

/**
 * 画质清晰度：标清以下、标清、高清、超清
 */
public enum CastSharpness {
    LD,
    SD,
    HD,
    FHD
}
