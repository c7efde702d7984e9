/*
 * Configures and drives the MirrorCast sender SDK through a single lazily created instance.
 * initSender sets fixed options and applies stored settings for cast model, key-frame interval,
 * audio source and screen correction. It then sets quality to the lowest of three presets.
 * startSender starts the mirror service and installs a handler through which a receiver can change
 * quality during a cast. Casting goes through codeCast, castToIp or the startMirror methods, and
 * discovery and teardown go through discoverReceiver2, stopDiscovery and stopSender.
 */
package com.belvetro.baselib.manager

import android.app.Application
import android.content.Intent
import com.pelnemex.common.logger.Logger
import com.pelnemex.mirrorcast.MirrorCastApplication
import com.pelnemex.mirrorcast.api.CastModel
import com.pelnemex.mirrorcast.api.CastSharpness
import com.pelnemex.mirrorcast.api.DeviceBean
import com.pelnemex.mirrorcast.api.MirrorCastSender
import com.pelnemex.mirrorcast.api.OnDeviceListener
import com.pelnemex.mirrorcast.api.Resolution
import com.pelnemex.mirrorcast.api.callback.CastActionCallback
import com.pelnemex.mirrorcast.api.callback.CastCallback
import com.pelnemex.mirrorcast.api.callback.CustomMsgCallback
import com.pelnemex.mirrorcast.manager.CastNotifyManager
import com.pelnemex.wxcastcommonlib.utils.NetWorkUtil
import com.belvetro.baselib.init.GlobalApplication

class AMCastSenderManager {
    /**
     * Same holder pattern as the receiver manager: one instance, built on the first getInstance
     * call.
     */
    private object SenderHolder {
        private val manager = AMCastSenderManager()
        fun getInstance() = manager
    }

    companion object SenderCompanion {
        @JvmStatic
        fun getInstance(): AMCastSenderManager {
            return SenderHolder.getInstance()
        }
    }

    fun addDeviceListener(deviceListener: OnDeviceListener) {
        MirrorCastSender.getInstance().addOnDeviceListener(deviceListener)
    }

    fun resetCast() {
        CastNotifyManager.getInstance().notifyCastReset()
    }

    fun closeAllConnections() {
        MirrorCastSender.getInstance().closeAllConnection()
    }

    /**
     * Exceptions from codeCastOld are caught, printed and logged together with this device's
     * current IP and the code, so nothing propagates to the caller.
     */
    fun codeCast(code: String, castCallback: CastCallback) {
        try {
            MirrorCastSender.getInstance().codeCastOld(code, castCallback)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.d(
                "AMCastSenderManager",
                "codeCast error currentIp = ${NetWorkUtil.getIpAddress(MirrorCastApplication.getContext())} code = $code error = ${e.message}"
            )
        }
    }

    fun correctScreenSize2() {
        MirrorCastSender.getInstance().correctScreenSize()
    }

    fun discoverReceiver2() {
        // These are the same two ports that AMCastReceiverManager.startReceiver passes first.
        MirrorCastSender.getInstance().discoverReceiver(4487, 24486)
    }

    fun enableAudio2(enable: Boolean) {
        MirrorCastSender.getInstance().enableAudio(enable)
    }

    fun getDiscoveredDevices2(): MutableList<DeviceBean> {
        return MirrorCastSender.getInstance().discoveredDevices
    }

    fun initSender(
        application: Application,
        name: String,
        notificationIntent: Intent
    ) {
        // Fixed options come first: device type 3, multicast off, IP link port 25432 (the
        // receiver's third port), TV adaptation on and FPS control off.
        MirrorCastSender.init(application, notificationIntent, name, "", "", null)
        MirrorCastSender.getInstance().setDeviceType(3)
        MirrorCastSender.getInstance().setMultiCast(false)
        MirrorCastSender.getInstance().setIpLinkPort(25432)
        MirrorCastApplication.getInstance().setAdaptTv(true)
        MirrorCastSender.getInstance().setFpsControl(false)
        // Cast model, I-frame interval and audio mode come from SettingManager, each mapped by the
        // setters below.
        setCastModelByType(SettingManager.getInstance().getCastModel())
        setIFrameMode(SettingManager.getInstance().getIFrame())
        setAudioMode2(SettingManager.getInstance().getAudioCastMethod())
        // The on/off switch follows the audio source. Method 1 reads the capture switch and any
        // other method reads the mic switch. For example, method 1 with capture off calls
        // enableAudio(false) even when the mic switch is on.
        if (SettingManager.getInstance().getAudioCastMethod() == 1) {
            enableAudio2(SettingManager.getInstance().isCaptureAudioOpen())
        } else {
            enableAudio2(SettingManager.getInstance().isMicAudioOpen())
        }
        // On tablets, the screen size is corrected only when the stored flag is set. On other
        // devices the flag is cleared so it stays off.
        if (GlobalApplication.getInstance().isTabletDevice) {
            if (SettingManager.getInstance().isScreenReset()) {
                correctScreenSize2()
            }
        } else {
            SettingManager.getInstance().setScreenReset(false)
        }

        // Quality always starts at preset 0 (LD, 480 width) whatever is stored, and remote quality
        // changes are then enabled for the onSetQuality handler in startSender.
        setCastQuality(0)
        MirrorCastSender.getInstance().setRemoteSetQualityEnable(true)
    }

    /**
     * Same catch-and-log handling as codeCast, but the log records the target IP instead of a
     * code.
     */
    fun castToIp(ip: String, castCallback: CastCallback) {
        try {
            MirrorCastSender.getInstance().ipCast(ip, castCallback)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.d(
                "AMCastSenderManager",
                "codeCast error currentIp = ${NetWorkUtil.getIpAddress(MirrorCastApplication.getContext())} deviceip = $ip error = ${e.message}"
            )
        }

    }

    fun isCasting2(): Boolean {
        return MirrorCastSender.getInstance().isCasting
    }

    fun registerCustomMsgCallback2(customMsgCallback: CustomMsgCallback) {
        MirrorCastSender.getInstance().registerCustomMsgCallback(customMsgCallback)
    }

    fun removeDeviceListener2(deviceListener: OnDeviceListener) {
        MirrorCastSender.getInstance().removeDeviceListener(deviceListener)
    }

    /**
     * Example: audio 1 sets SDK audio mode 2, while 0 or any other value sets SDK mode 0.
     */
    fun setAudioMode2(audio: Int) {
        // 1: 内录系统声音，其他: 麦克风
        if (audio == 1) {
            MirrorCastSender.getInstance().setAudioMode(2)
        } else {
            MirrorCastSender.getInstance().setAudioMode(0)
        }
    }

    /**
     * 设置关键帧模式
     */
    fun setIFrameMode(iFrameIntervalInSeconds: Int) {
        // The value comes from SettingManager.getIFrame during initSender and is passed through
        // unchanged.
        MirrorCastSender.getInstance().setCastIFrame(iFrameIntervalInSeconds)
    }

    /**
     * Types 0 and 2 both select SMOOTH_FIRST and type 1 selects QUALITY_FIRST. Any other value
     * leaves the current model as it was.
     */
    fun setCastModelByType(type: Int) {
        when (type) {
            0 -> MirrorCastSender.getInstance().setCastModel(CastModel.SMOOTH_FIRST)
            1 -> MirrorCastSender.getInstance().setCastModel(CastModel.QUALITY_FIRST)
            2 -> MirrorCastSender.getInstance().setCastModel(CastModel.SMOOTH_FIRST)
        }
    }

    /**
     * Sharpness and width are always set as a pair, so a preset never mixes one level's sharpness
     * with another's width. Values outside 0 to 2 change nothing.
     */
    fun setCastQuality(quality: Int) {//质量0:标清 1：高清 2：超清
        when (quality) {
            0 -> {
                MirrorCastSender.getInstance().setCastSharpness(CastSharpness.LD)
                MirrorCastSender.getInstance().setCastWidth(Resolution.CAST_WIDTH_480)
            }
            1 -> {
                MirrorCastSender.getInstance().setCastSharpness(CastSharpness.HD)
                MirrorCastSender.getInstance().setCastWidth(Resolution.CAST_WIDTH_1080)
            }
            2 -> {
                MirrorCastSender.getInstance().setCastSharpness(CastSharpness.FHD)
                MirrorCastSender.getInstance().setCastWidth(Resolution.CAST_WIDTH_1440)
            }

        }
    }

    fun setDeviceName2(deviceName: String?) {
        MirrorCastSender.getInstance().setDeviceName(deviceName)
    }

    /**
     * Starts the mirror service on port 25332, then sets a heartbeat matching the receiver's
     * 8000/1000. It then installs the quality handler and finally applies the host name from
     * settings.
     */
    fun startSender() {
        MirrorCastSender.getInstance()
            .startMirrorService(25332)
        MirrorCastSender.getInstance().setHeartBeat(8000, 1000)
        MirrorCastSender.getInstance()
            .setCastActionCallback(object : CastActionCallback {

                // For a request of 2, this sets FHD sharpness and 1440 width, then notifies
                // CastNotifyManager through resetCast. targetIp is not used, so the change applies
                // to the sender as a whole.
                override fun onSetQuality(targetIp: String?, quality: Int) {
                    Logger.d("AMCastSenderManager", "onSetQuality quality = $quality")
                    setCastQuality(quality)
                    resetCast()
                }
            })
        setDeviceName2(SettingManager.getInstance().getHostName())
    }

    fun startMirrorTo(ipAddress:String,mirrorMsg:String) {
        // Same as startMirrorWithCallback with a null callback.
        startMirrorWithCallback(ipAddress, mirrorMsg, null)
    }

    fun startMirrorWithCallback(ipAddress:String,mirrorMsg:String, callback: CastCallback?) {
        MirrorCastSender.getInstance().startMirror(ipAddress, mirrorMsg, callback)
    }

    fun stopDiscovery() {
        MirrorCastSender.getInstance().stopDiscoverReceiver()
    }

    fun stopMirrorByIp(ip:String) {
        MirrorCastSender.getInstance().stopMirror(ip)
    }

    /**
     * Discovery is stopped before the mirror service; casts started through the startMirror
     * methods are not stopped one by one here.
     */
    fun stopSender() {
        stopDiscovery()
        MirrorCastSender.getInstance().stopMirrorService()
    }

    fun unregisterCustomMsgCallback(customMsgCallback: CustomMsgCallback) {
        MirrorCastSender.getInstance().unRegisterCustomMsgCallback(customMsgCallback)
    }

}
