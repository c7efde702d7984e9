/*
 * Thin single-instance wrapper over the AirPlay receiver SDK. init sets up the SDK with the given
 * name, fixes airplayResolution at 1 and turns soft decoding off. startReceiver and stopReceiver
 * control the service, and initPlayer2 and releasePlayer2 bind and free the playback view. Unlike
 * AMCastReceiverManager, listeners are registered directly with the SDK instead of being kept in a
 * local list.
 */
package com.belvetro.baselib.manager

import android.app.Activity
import android.app.Application
import com.pelnemex.airplay.advanced.api.AirplayReceiverAdvanced
import com.pelnemex.airplay.advanced.api.callback.AirplayCallBack
import com.pelnemex.airplay.advanced.api.callback.AirplayViewCallback

class AirplayManager {
    private object AirplayHolder {
        private val manager = AirplayManager()
        fun getInstance() = manager
    }

    companion object AirplayCompanion {
        @JvmStatic
        fun getInstance(): AirplayManager {
            return AirplayHolder.getInstance()
        }
    }

    fun addCallback(airplayCallBack: AirplayCallBack) {
        AirplayReceiverAdvanced.getInstance().addAirplayCallBack(airplayCallBack)
    }

    fun closeAllConnections() {
        AirplayReceiverAdvanced.getInstance().closeAllAirplayConnection()
    }

    fun init(application: Application, name: String) {
        AirplayReceiverAdvanced.init(application, name, "", "", null)
        AirplayReceiverAdvanced.getInstance().airplayResolution = 1
        setSoftDecode2(false)
    }

    fun initPlayer2(activity: Activity, airplayViewCallback: AirplayViewCallback) {
        AirplayReceiverAdvanced.getInstance().initPlayer(activity, airplayViewCallback)
    }

    fun releasePlayer2() {
        AirplayReceiverAdvanced.getInstance().releasePlayer()
    }

    /**
     * Removal is left entirely to the SDK's removeAirplayCallBack, since no local listener list is
     * kept.
     */
    fun removeCallback(airplayCallBack: AirplayCallBack) {
        AirplayReceiverAdvanced.getInstance().removeAirplayCallBack(airplayCallBack)
    }

    fun setDeviceName3(deviceName: String) {
        AirplayReceiverAdvanced.getInstance().setDeviceName(deviceName)
    }

    fun setSoftDecode2(isSoftDecode: Boolean) {
        AirplayReceiverAdvanced.getInstance().setSoftDecode(isSoftDecode)
    }

    fun startReceiver() {
        AirplayReceiverAdvanced.getInstance().startAirplayReceiver()
    }

    fun stopReceiver() {
        AirplayReceiverAdvanced.getInstance().stopAirplay()
    }
}
