package com.pelnemex.mirrorreceiver.vnc.bean;

import vnc.AbstractConnectionBean;

/**
 * One PC mirror connection: the stored settings plus local screen and display state.
 */
public class ConnectionBean extends AbstractConnectionBean {
    public int screenWidth;
    public int screenHeight;
    public int deviceType;
    public int displayMode;
    public int decodeMode;
    public int displayWidth;
    public int displayHeight;
}
