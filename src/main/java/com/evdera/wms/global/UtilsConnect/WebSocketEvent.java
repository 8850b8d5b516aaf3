package com.evdera.wms.global.UtilsConnect;

/**
 * Posted by WebSocketService: status 2 carries a received message, 1 is connected, -1 closed and
 * -2 an error.
 */
public class WebSocketEvent {
    private String message;
    private int status;

    public WebSocketEvent(String message, int status) {
        this.message = message;
        this.status = status;
    }

    public WebSocketEvent(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
