package com.pelnemex.wincastreceiver.bean;

/**
 * Where and how to connect an RFB client.
 */
public class VncConnectionSettings {
    public int width;
    public int height;
    private String address;
    private int port;
    private String password;
    private boolean followMouse;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean getFollowMouse() {
        return followMouse;
    }

    public void setFollowMouse(boolean followMouse) {
        this.followMouse = followMouse;
    }
}
