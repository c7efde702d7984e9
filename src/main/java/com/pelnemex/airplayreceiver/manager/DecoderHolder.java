package com.pelnemex.airplayreceiver.manager;

import java.util.HashMap;

/**
 * Decoders of the sessions whose video is handed out as NV21, by session id.
 */
public class DecoderHolder {
    public static final HashMap decoderMap = new HashMap();
}
