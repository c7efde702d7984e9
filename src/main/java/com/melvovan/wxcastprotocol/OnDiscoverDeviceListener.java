package com.melvovan.wxcastprotocol;

import java.util.Map;

public interface OnDiscoverDeviceListener {

    /**
     * @param info 广播信息，含 "ip" 和 TXT 中的各项
     */
    void onDeviceFound(String ip, Map<String, String> info);

    void onDeviceLost(String ip);
}
