// Stand-in for the RTC sample code io.agora.advancedvideo.rtc.EventHandler (no source in the project):
// the engine callbacks a screen registers, empty until overridden.
package io.agora.advancedvideo.rtc;

import io.agora.rtc.IRtcEngineEventHandler;

public abstract class EventHandler extends IRtcEngineEventHandler {
}
