// Stand-in for lib.common.config.AppConfig (an unpublished config holder): keeps the port the
// local web server listens on.
package lib.common.config;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private volatile int port;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getPort() {
        return port;
    }
}
