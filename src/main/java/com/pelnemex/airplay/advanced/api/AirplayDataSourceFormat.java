package com.pelnemex.airplay.advanced.api;

/**
 * Form of the mirror video handed to the video callback.
 */
public enum AirplayDataSourceFormat {
    H264,
    NV21
}
