package com.belvetro.more.event;

/**
 * One server message of the cloud WebSocket: its message text, status code and data object as a
 * JSON string.
 */
public class WebSocketEvent {

    private String message;
    private int status;
    private String data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
