/*
 * Carries one cast device's identity, network address, type and protocol version, and converts it
 * to and from a JSONObject with upper-case keys. toJson writes 13 fields and fromJson reads the
 * same 13 keys; remark takes part in neither. fromJson overwrites a field only when its key is
 * present, so absent keys leave the current values in place, such as the default deviceType of 3.
 * toString lists ten fields and leaves out serverDate, remark, msg and version.
 */
package com.pelnemex.mirrorcast;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceModel {
    /**
     * 设备唯一标识
     */
    public String deviceId;
    /**
     * 服务器设备当前时间
     */
    public String serverDate;
    /**
     * 设备名称
     */
    public String name;

    public String ip;

    public int port;

    public String device;

    public String manufacturer;

    public String brand;

    public String model;

    /**
     * This default of 3 survives whenever fromJson gets no DEVICETYPE key.
     */
    public int deviceType = 3;

    public int linkType;
    /**
     * 备注
     */
    public String remark = "";
    /**
     * 收发双发携带的附加信息
     */
    public String msg;

    /**
     * 投屏协议版本
     */
    public int version;

    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key instead of storing it, so a null
            // string field is simply absent from the output, and reading that output back leaves
            // the receiver's field unchanged.
            jsonObject.put("DEVICE_ID", deviceId);
            jsonObject.put("SERVER_DATE",serverDate);
            jsonObject.put("NAME", name);
            jsonObject.put("IP", ip);
            jsonObject.put("PORT", port);
            jsonObject.put("DEVICE", device);
            jsonObject.put("MANUFACTURER", manufacturer);
            jsonObject.put("BRAND", brand);
            jsonObject.put("MODEL", model);
            jsonObject.put("DEVICETYPE", deviceType);
            jsonObject.put("LINKTYPE", linkType);
            jsonObject.put("MSG", msg);
            jsonObject.put("VERSION",version);
        } catch (JSONException e) {
            // On failure the trace is printed and the object built so far is still returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Merges into the current fields rather than resetting them, so call it on a fresh instance
     * for a clean copy.
     */
    public void fromJson(JSONObject jsonObject) {
        try {
            // Each key is read only if has() finds it; JSON holding just IP and PORT changes only
            // ip and port.
            if (jsonObject.has("IP")) {
                ip = jsonObject.getString("IP");
            }
            if (jsonObject.has("SERVER_DATE")) {
                serverDate = jsonObject.getString("SERVER_DATE");
            }
            if (jsonObject.has("DEVICE")) {
                device = jsonObject.getString("DEVICE");
            }
            if (jsonObject.has("MANUFACTURER")) {
                manufacturer = jsonObject.getString("MANUFACTURER");
            }
            if (jsonObject.has("BRAND")) {
                brand = jsonObject.getString("BRAND");
            }
            if (jsonObject.has("MODEL")) {
                model = jsonObject.getString("MODEL");
            }
            if (jsonObject.has("DEVICE_ID")) {
                deviceId = jsonObject.getString("DEVICE_ID");
            }
            if (jsonObject.has("PORT")) {
                // getInt throws when PORT isn't numeric, and the catch below then skips every
                // later key. With PORT set to "abc", NAME, DEVICETYPE, LINKTYPE, MSG and VERSION
                // go unread, while the fields assigned above keep their new values.
                port = jsonObject.getInt("PORT");
            }
            if (jsonObject.has("NAME")) {
                name = jsonObject.getString("NAME");
            }
            if (jsonObject.has("DEVICETYPE")) {
                deviceType = jsonObject.getInt("DEVICETYPE");
            }
            if (jsonObject.has("LINKTYPE")) {
                linkType = jsonObject.getInt("LINKTYPE");
            }
            if (jsonObject.has("MSG")) {
                msg = jsonObject.getString("MSG");
            }

            if (jsonObject.has("VERSION")) {
                version = jsonObject.getInt("VERSION");
            }

        } catch (JSONException e) {
            // Printing the trace is the only sign of failure; a caller can't tell a partial read
            // from a full one.
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // Labels deviceId as "id"; null fields print as the word null.
        return "DeviceModel{" +
                "id='" + deviceId + '\'' +
                ", name='" + name + '\'' +
                ", ip='" + ip + '\'' +
                ", port=" + port +
                ", device='" + device + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", brand='" + brand + '\'' +
                ", model='" + model + '\'' +
                ", linkType=" + linkType +
                ", deviceType=" + deviceType +
                '}';
    }
}
