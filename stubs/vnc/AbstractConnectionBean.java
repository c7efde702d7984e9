// Stand-in for the VNC viewer's stored connection settings vnc.AbstractConnectionBean (open-source
// VNC viewer lineage, no artefact): address, port, password and the view options.
package vnc;

public class AbstractConnectionBean {
    private String address;
    private int port;
    private String password;
    private String inputMode;
    private boolean followMouse;
    private boolean followPan;
    private int scalingMode;
    private long forceFull;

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

    public String getInputMode() {
        return inputMode;
    }

    public void setInputMode(String inputMode) {
        this.inputMode = inputMode;
    }

    public boolean getFollowMouse() {
        return followMouse;
    }

    public void setFollowMouse(boolean followMouse) {
        this.followMouse = followMouse;
    }

    public boolean getFollowPan() {
        return followPan;
    }

    public int getScalingMode() {
        return scalingMode;
    }

    /** 0 chooses by memory, 1 forces a full-size frame buffer. */
    public long getForceFull() {
        return forceFull;
    }
}
