package com.evdera.wms.packet.user;

/**
 * The connection state shown on the login screen: 1 connected, 2 message received, -1 lost,
 * -2 error, -15 searching for the server, -10 server found.
 */
public class LoginUINetWorkStatus {
    private int status;

    public LoginUINetWorkStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
