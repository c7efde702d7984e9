// Stand-in for the Agora RTC SDK v3 io.agora.rtc.Constants (served only with native libraries that do
// not load here): the role constants the callers use.
package io.agora.rtc;

public final class Constants {
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    public static final int AUDIENCE_LATENCY_LEVEL_LOW_LATENCY = 1;

    private Constants() {
    }
}
