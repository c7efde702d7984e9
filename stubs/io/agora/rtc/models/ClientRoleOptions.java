// Stand-in for the Agora RTC SDK v3 io.agora.rtc.models.ClientRoleOptions (not loadable here).
package io.agora.rtc.models;

public class ClientRoleOptions {
    public int audienceLatencyLevel;
}
