package com.melvovan.wxcastprotocol;

final class SingletonHolder {
    static final WxCastProtocol instance = new WxCastProtocol();
}
