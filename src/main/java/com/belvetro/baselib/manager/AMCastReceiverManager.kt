/*
 * Wraps the AMCast receiver SDK in one process-wide instance and relays its receiver events to any
 * number of registered listeners. Setup runs through init, which configures the SDK. Then
 * startReceiver advertises the stored host name and registers this object as the SDK callback.
 * Each event override first calls the superclass handler and then passes the same arguments to
 * every listener in the callbacks list. The other methods forward commands straight to the SDK
 * instance: disconnects, cast codes, player attachment and text input.
 */
package com.belvetro.baselib.manager

import android.app.Activity
import android.app.Application
import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList
import com.pelnemex.amcast.advanced.api.AdvancedReceiverApi
import com.pelnemex.amcast.advanced.api.callback.MirrorCallback as AMCastViewCallback
import com.pelnemex.amcast.advanced.api.callback.AdvancedCastCallback
import com.pelnemex.amcast.advanced.api.callback.ReceiverCallback as AdvancedReceiverCallback
import com.pelnemex.amcast.advanced.api.callback.SenderDeviceCallback
import com.pelnemex.amcast.advanced.receiver.bean.ReceiverBean as SenderDevice
import com.belvetro.baselib.uitl.PrefsManager

class AMCastReceiverManager : AdvancedReceiverCallback(), SenderDeviceCallback {
    /**
     * Copy-on-write list: each dispatch loop walks a snapshot, so a listener added or removed from
     * inside a callback takes effect on the next event without disturbing the loop in progress.
     * Duplicates are kept, so a listener added twice gets every event twice.
     */
    private val callbacks = CopyOnWriteArrayList<AdvancedReceiverCallback>()
    /**
     * The holder's instance is built on first access through getInstance, and JVM class
     * initialisation makes that happen once even if several threads call it at the same time.
     */
    private object ReceiverHolder {
        private val manager = AMCastReceiverManager()
        fun getInstance() = manager
    }
    companion object ReceiverCompanion {
        @JvmStatic
        fun getInstance(): AMCastReceiverManager {
            return ReceiverHolder.getInstance()
        }
    }


    /**
     * The name is handed to startAdvertising, so naming the device and advertising it happen in
     * the same SDK call.
     */
    fun setDeviceName(deviceName: String) {
        AdvancedReceiverApi.getInstance().startAdvertising(deviceName)
    }

    fun connectDevice(deviceName: String?, recordCode: Int) {
        AdvancedReceiverApi.getInstance().placeholderOp(deviceName, recordCode)
    }

    /**
     * The ip and port go to the SDK's setQuality call, not to a connection call.
     */
    fun connectToIp(ip:String, port:Int) {
        AdvancedReceiverApi.getInstance().setQuality(ip,port)
    }

    fun startReceiver() {
        Log.d("AMCastReceiverManager","start")
        // The host name from SettingManager is advertised before the receiver itself is started.
        setDeviceName(SettingManager.getInstance().getHostName())
        // Passing this as the callback routes SDK events into the overrides below and from there
        // to the listeners. The first two ports match AMCastSenderManager.discoverReceiver2, and
        // the third matches the sender's setIpLinkPort.
        AdvancedReceiverApi.getInstance().startReceiver(4487,24486,25432,this)
    }

    fun stopReceiver() {
        AdvancedReceiverApi.getInstance().stopReceiver()
    }

    override fun onSenderConnected(
        senderDevice: SenderDevice
    ) {
    }

    override fun onSenderDisconnected(
        senderDevice: SenderDevice
    ) {
    }

    /**
     * Each relay calls super first and then the listeners in registration order. A listener that
     * throws stops the remaining listeners for that event, because the loop has no guard.
     */
    override fun onDataReceived(bytes: ByteArray?, remoteDeviceIp: String?) {
        super.onDataReceived(bytes, remoteDeviceIp)
        callbacks.forEach {
            it.onDataReceived(bytes,remoteDeviceIp)
        }
    }

    override fun onStatusChanged(statusCode: String?) {
        super.onStatusChanged(statusCode)
        callbacks.forEach {
            it.onStatusChanged(statusCode)
        }
    }

    override fun onError(errorMsg: String?) {
        super.onError(errorMsg)
        callbacks.forEach {
            it.onError(errorMsg)
        }
    }

    override fun onStateChanged(remoteIp: String?, state: Int) {
        super.onStateChanged(remoteIp, state)
        callbacks.forEach {
            it.onStateChanged(remoteIp,state)
        }
    }

    override fun onNotify(key: String?, data: String?) {
        super.onNotify(key, data)
        callbacks.forEach {
            it.onNotify(key,data)
        }
    }

    override fun onBytesReceived(buffer: ByteArray?, remoteDeviceIp: String?) {
        super.onBytesReceived(buffer, remoteDeviceIp)
        callbacks.forEach {
            it.onBytesReceived(buffer,remoteDeviceIp)
        }
    }

    override fun onEvent(evtCategory: Int, evtId: Int, evtDesc: String?) {
        super.onEvent(evtCategory, evtId, evtDesc)
        callbacks.forEach {
            it.onEvent(evtCategory,evtId,evtDesc)
        }
    }

    fun disconnectDevice(ip:String) {
        AdvancedReceiverApi.getInstance().closeConnection(ip)
    }

    /**
     * Listeners only receive events that reach this object, which needs startReceiver to have
     * registered it with the SDK.
     */
    fun addCallback(
        callback: AdvancedReceiverCallback
    ) {
        callbacks.add(callback)
    }

    fun disconnectAll() {
        AdvancedReceiverApi.getInstance().closeAllConnections()
    }

    fun setCastCode(
        code: String?
    ) {
        AdvancedReceiverApi.getInstance().setCastCode(code)
    }

    /**
     * The isReset flag is passed straight to getIpCode. The non-null String return type means a
     * null from the SDK would throw here.
     */
    fun getCastCode(
        isReset: Boolean
    ): String {
        return AdvancedReceiverApi.getInstance().getIpCode(isReset)
    }

    fun getReceiverCount(): Int {
        return AdvancedReceiverApi.getInstance().getReceiverCount()
    }

    fun getDeviceByIp(
        ip: String
    ): SenderDevice? {
        return AdvancedReceiverApi.getInstance().getDeviceByIp(ip)
    }

    /**
     * The SDK is initialised with the given name. Then device type 3, an 8000/1000 heartbeat,
     * hardware encoding and a stored render mode are applied to the same instance.
     */
    fun init(
        application: Application,
        name: String
    ) {
        AdvancedReceiverApi.init(
            application,
            name,
            "",
            "",
            null
        )
        AdvancedReceiverApi.getInstance().setDeviceType(3)
        AdvancedReceiverApi.getInstance().setHeartBeat(8000,1000)
        AdvancedReceiverApi.getInstance().setHardwareEncode(true)
        // Render mode is read from the letsview_other_info store under keyAMCastRenderMode, with 2
        // passed as the default argument.
        AdvancedReceiverApi.getInstance().setRenderMode(PrefsManager.getInstance().getInt2("letsview_other_info", "keyAMCastRenderMode", 2))
    }

    /**
     * Binds the SDK player to this activity and view callback. stopReceiving stops that player and
     * release releases it.
     */
    fun attachView(
        activity: Activity,
        amcastViewCallback: AMCastViewCallback
    ) {
        AdvancedReceiverApi.getInstance().initPlayer(activity, amcastViewCallback)
    }


    /**
     * Only the player is stopped here; the receiver service keeps running until stopReceiver is
     * called.
     */
    fun stopReceiving() {
        AdvancedReceiverApi.getInstance().stopPlayer()
    }

    fun sendCharInput(charInput: Char, remoteDeviceIpAddress: String?) {
        AdvancedReceiverApi.getInstance().sendWincastChar(charInput, remoteDeviceIpAddress)
    }

    fun sendMessage(ip: String, str: String) {
        AdvancedReceiverApi.getInstance().sendWincastText(str, ip)
    }

    fun release() {
        AdvancedReceiverApi.getInstance().releasePlayer()
    }

    /**
     * CopyOnWriteArrayList.remove drops only the first matching entry. A listener added twice must be removed
     * twice.
     */
    fun removeCallback(
        callback: AdvancedReceiverCallback
    ) {
        callbacks.remove(callback)
    }

    /**
     * Uses connectDeviceSimple, while requestReverseCast below uses connectDevice; both hand the
     * callback to the SDK unchanged.
     */
    fun requestCast(
        ip: String,
        requestCastCallback: AdvancedCastCallback
    ) {
        AdvancedReceiverApi.getInstance().connectDeviceSimple(ip, requestCastCallback)
    }

    fun requestReverseCast(
        ip: String,
        requestCastCallback: AdvancedCastCallback
    ) {
        AdvancedReceiverApi.getInstance().connectDevice(ip, requestCastCallback)
    }


}
