// Stand-in for lib.app.config.prefs.AppSettings (an unpublished settings library): the cast quality
// (0 standard, 1 HD, 2 ultra HD; 0 until set) and the encoder bitrate mode (2, constant bitrate,
// until set).
package lib.app.config.prefs;

public class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();
    private volatile int quality = 0;
    private volatile int bitrateMode = 2;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getBitrateMode() {
        return bitrateMode;
    }

    public void setBitrateMode(int bitrateMode) {
        this.bitrateMode = bitrateMode;
    }
}
