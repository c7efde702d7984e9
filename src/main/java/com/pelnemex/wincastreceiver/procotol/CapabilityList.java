package com.pelnemex.wincastreceiver.procotol;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Known capabilities by code, and the codes the server enabled.
 */
public class CapabilityList {
    public final Vector<Integer> enabledCodes = new Vector<>();
    public final Map<Integer, CapabilityInfo> infoByCode = new HashMap<>();
}
