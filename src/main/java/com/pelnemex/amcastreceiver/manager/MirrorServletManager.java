/*
 * Keeps, per sender address, a ReceiverMirrorClient and, while enabled is true, a
 * ReceiverAudioChannelClient; each is given the caller's listener when created. addDevice fills
 * both maps and sets running, while removeDevice and closeAll disconnect clients and drop them.
 * Only mirror clients count toward getDeviceCount and decide when running turns false. Logs use
 * the same tag string as MirrorDisplayManager.
 */
package com.pelnemex.amcastreceiver.manager;

import android.text.TextUtils;

import com.pelnemex.amcastreceiver.servlet.ReceiverAudioChannelClient;
import com.pelnemex.amcastreceiver.servlet.ReceiverMirrorClient;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 镜像服务操作
 */
public class MirrorServletManager {
    private final String tag = "MirrorDisplayManager";
    private boolean running;
    public boolean enabled = true;
    private Map displayMap = new ConcurrentHashMap<String, ReceiverMirrorClient>();
    /**
     * Holds audio channel clients despite its name, keyed by the same address as displayMap.
     */
    private Map controlMap = new ConcurrentHashMap<String, ReceiverAudioChannelClient>();

    public MirrorServletManager() {

    }

    private abstract static class InstanceHolder {
        public static final MirrorServletManager instance = new MirrorServletManager();
    }

    public static MirrorServletManager getInstance() {
        return MirrorServletManager.InstanceHolder.instance;
    }

    /**
     * An empty address is ignored. Listeners are set before the clients go into the maps, and a
     * repeated address puts new clients over the old entries.
     */
    public void addDevice(String address, int port, ReceiverMirrorClient.MirrorListener mirrorListener, ReceiverAudioChannelClient.AudioChannelListener audioChannelListener) {
        if (!TextUtils.isEmpty(address)) {
            WXCastLog.d(tag, "添加投屏设备 IP：" + address);
            if (this.displayMap == null) {
                this.displayMap = new ConcurrentHashMap<String, ReceiverMirrorClient>();
            }
            if (this.controlMap == null) {
                this.controlMap = new ConcurrentHashMap<String, ReceiverAudioChannelClient>();
            }

            running = true;

            ReceiverMirrorClient displayClient = new ReceiverMirrorClient(address, port);
            displayClient.setListener(mirrorListener);
            displayMap.put(address, displayClient);

            // enabled is read on each call, so turning it off only stops new audio channel clients
            // from being created.
            if (enabled) {
                ReceiverAudioChannelClient audioChannelClient = new ReceiverAudioChannelClient(address, port);
                audioChannelClient.setListener(audioChannelListener);
                controlMap.put(address, audioChannelClient);
            }
        }
    }

    public void closeAll() {

        this.running = false;

        Iterator dis = this.displayMap.entrySet().iterator();
        while (dis.hasNext()) {
            Map.Entry client = (Map.Entry)dis.next();
            ((ReceiverMirrorClient)client.getValue()).disconnect();
        }
        this.displayMap.clear();

        dis = this.controlMap.entrySet().iterator();
        while (dis.hasNext()) {
            Map.Entry client = (Map.Entry)dis.next();
            ((ReceiverAudioChannelClient)client.getValue()).disconnect();
        }
        this.controlMap.clear();
    }

    public int getDeviceCount() {
        return this.displayMap.size();
    }

    public void removeDevice(String address) {
        if (!TextUtils.isEmpty(address)) {
            if (this.displayMap.get(address) != null) {
                ((ReceiverMirrorClient)this.displayMap.get(address)).disconnect();
            }

            this.displayMap.remove(address);
            if (this.controlMap.get(address) != null) {
                ((ReceiverAudioChannelClient)this.controlMap.get(address)).disconnect();
            }

            this.controlMap.remove(address);
            // Only displayMap decides this flag; the audio channel map is not consulted.
            if (this.displayMap.size() == 0) {
                this.running = false;
            }
        }
    }
}
