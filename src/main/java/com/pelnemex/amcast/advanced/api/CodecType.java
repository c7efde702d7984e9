package com.pelnemex.amcast.advanced.api;

/**
 * Form in which raw video is handed out: the H.264 stream itself, or decoded NV21 pictures.
 */
public enum CodecType {
    H264,
    NV21
}
