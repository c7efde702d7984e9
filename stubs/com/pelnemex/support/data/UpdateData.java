// Stand-in for the maker's support library class com.pelnemex.support.data.UpdateData (no source in the
// project), written from its caller: the latest version as the support site reports it.
package com.pelnemex.support.data;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;
import java.util.Map;

public class UpdateData {
    private String version;
    @SerializedName("version_code")
    private String versionCode;
    /** The user must update. */
    private boolean enforcement;
    /** Change notes by language code. */
    private Map<String, String> changelog;

    public String getVersion() {
        return version;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public boolean isEnforcement() {
        return enforcement;
    }

    /** The notes in the device's language, else the first ones given; null when there are none. */
    public String selectChangeLog() {
        if (changelog == null || changelog.isEmpty()) {
            return null;
        }
        String log = changelog.get(Locale.getDefault().getLanguage());
        return log != null ? log : changelog.values().iterator().next();
    }
}
