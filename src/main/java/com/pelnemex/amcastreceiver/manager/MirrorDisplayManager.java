/*
 * Keeps the mirror clients for each casting address in three ConcurrentHashMaps keyed by address:
 * display clients, socket clients, and a control client per address while enabled is true. The add
 * methods create clients and set running. removeDevice disconnects and drops every client for one
 * address, and closeAll disconnects everything. getDeviceCount adds the push-cast count from
 * PushReceiverServerLogic, and isShowFirst and isShowLast combine that count with the multi-screen
 * setting and the advanced show mode. sendControlMsg forwards control values to a display client
 * on a pool thread.
 */
package com.pelnemex.amcastreceiver.manager;

import android.text.TextUtils;

import com.pelnemex.amcast.advanced.api.AdvancedReceiverApi;
import com.pelnemex.amcast.advanced.api.ShowMode;
import com.pelnemex.amcastreceiver.ReceiverApp;
import com.pelnemex.amcastreceiver.client.MirrorControlClient;
import com.pelnemex.amcastreceiver.client.MirrorDisplayClient;
import com.pelnemex.amcastreceiver.client.MirrorSocketClient;
import com.pelnemex.amcastreceiver.logic.PushReceiverServerLogic;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 镜像服务操作
 */
public class MirrorDisplayManager  {
    private final String tag = "MirrorDisplayManager";
    /**
     * Set true by either add method; cleared by closeAll, or by removeDevice once no display or
     * socket client is left.
     */
    private boolean running;
    /**
     * Read only at add time: clearing it stops new control clients from being created but leaves
     * existing ones.
     */
    public boolean enabled = true;
    private Map displayMap = new ConcurrentHashMap<String, MirrorDisplayClient>();
    private Map controlMap = new ConcurrentHashMap<String, MirrorControlClient>();
    private Map socketMap = new ConcurrentHashMap<String, MirrorSocketClient>();

    public MirrorDisplayManager() {

    }

    private abstract static class InstanceHolder {
        public static final MirrorDisplayManager instance = new MirrorDisplayManager();
    }

    public static MirrorDisplayManager getInstance() {
        return MirrorDisplayManager.InstanceHolder.instance;
    }

    /**
     * An empty address is ignored. A second call for the same address puts the new clients over
     * the old entries in the maps.
     */
    public void addDisplayDevice(String address, int port, boolean safeModel) {
        if (!TextUtils.isEmpty(address)) {
            WXCastLog.d(tag, "添加投屏设备 IP：" + address);
            if (this.displayMap == null) {
                this.displayMap = new ConcurrentHashMap<String, MirrorDisplayClient>();
            }
            if (this.controlMap == null) {
                this.controlMap = new ConcurrentHashMap<String, MirrorControlClient>();
            }

            running = true;

            MirrorDisplayClient displayClient = new MirrorDisplayClient(address, port, safeModel);
            displayMap.put(address, displayClient);

            if (enabled) {
                MirrorControlClient controlClient = new MirrorControlClient(address, port);
                controlMap.put(address, controlClient);
            }
        }
    }

    public void addSocketDevice(String address, int port) {
        if (!TextUtils.isEmpty(address)) {
            running = true;

            if (this.socketMap == null) {
                this.socketMap = new ConcurrentHashMap<String, MirrorSocketClient>();
            }

            MirrorSocketClient socketClient = new MirrorSocketClient(address, port);
            socketMap.put(address, socketClient);

            // Shares controlMap with addDisplayDevice, so an address used on both paths ends with
            // one control client, the one added later.
            if (enabled) {
                MirrorControlClient controlClient = new MirrorControlClient(address, port);
                controlMap.put(address, controlClient);
            }
        }
    }

    /**
     * True with at least one device, counting display, socket and push-cast devices, outside
     * multi-screen mode and in SHOW_FIRST mode.
     */
    public boolean isShowFirst(){
        return getDeviceCount() > 0 && !ReceiverApp.getInstance().isMultiScreenMode() &&
                AdvancedReceiverApi.getInstance().getShowMode() == ShowMode.SHOW_FIRST;
    }

    /**
     * Needs more than one device: one display client plus one push-cast device gives 2 and
     * qualifies, while a single device does not.
     */
    public boolean isShowLast(){
        return getDeviceCount() > 1 && !ReceiverApp.getInstance().isMultiScreenMode() &&
                AdvancedReceiverApi.getInstance().getShowMode() == ShowMode.SHOW_LAST;
    }

    public void closeAll() {

        this.running = false;

        // ConcurrentHashMap iterators do not throw if entries change meanwhile; each map is
        // disconnected in full before it is cleared.
        Iterator dis = this.displayMap.entrySet().iterator();
        while (dis.hasNext()) {
            Map.Entry client = (Map.Entry)dis.next();
            ((MirrorDisplayClient)client.getValue()).disconnect();
        }
        this.displayMap.clear();

        dis = this.controlMap.entrySet().iterator();
        while (dis.hasNext()) {
            Map.Entry client = (Map.Entry)dis.next();
            ((MirrorControlClient)client.getValue()).disconnect();
        }
        this.controlMap.clear();

        dis = this.socketMap.entrySet().iterator();
        while (dis.hasNext()) {
            Map.Entry client = (Map.Entry)dis.next();
            ((MirrorSocketClient)client.getValue()).disconnect();
        }
        this.socketMap.clear();
    }

    public Map getControlMap() {
        return this.controlMap;
    }

    public Map getSocketMap() {
        return this.socketMap;
    }

    /**
     * Sum of three sources, e.g. 1 display, 0 socket and 2 push-cast devices give 3; control
     * clients are not counted.
     */
    public int getDeviceCount() {
        return this.displayMap.size() + this.socketMap.size() + PushReceiverServerLogic.getInstance().getCastDeviceCount();
    }

    public Map getDisplayMap() {
        return this.displayMap;
    }

    /**
     * Disconnects the address and removes it from all three maps; a map with no entry for it is
     * left as it is.
     */
    public void removeDevice(String address) {
        if (!TextUtils.isEmpty(address)) {
            if (this.displayMap.get(address) != null) {
                ((MirrorDisplayClient)this.displayMap.get(address)).disconnect();
            }

            this.displayMap.remove(address);
            if (this.controlMap.get(address) != null) {
                ((MirrorControlClient)this.controlMap.get(address)).disconnect();
            }

            this.controlMap.remove(address);
            if (this.socketMap.get(address) != null) {
                ((MirrorSocketClient)this.socketMap.get(address)).disconnect();
            }

            this.socketMap.remove(address);
            // controlMap is not part of this check, so running reflects only display and socket
            // clients.
            if (this.socketMap.size() == 0 && this.displayMap.size() == 0) {
                this.running = false;
            }
        }

    }

    public void sendControlMsg(final int state, final float width, final float height, final float x, final float y, final String address) {
        // The client is looked up twice: here to skip scheduling when none exists, and again on
        // the pool thread. By then it may already have been removed, hence the null check there.
        if (this.displayMap.get(address) != null) {
            ThreadManager.getPool("sendControlMsg").execute(new Runnable() {
                @Override
                public void run() {
                    MirrorDisplayClient client = (MirrorDisplayClient)MirrorDisplayManager.this.displayMap.get(address);
                    if (client != null) {
                        client.sendControlMsg(state, width, height, x, y);
                    }
                }
            });
        }
    }
}
