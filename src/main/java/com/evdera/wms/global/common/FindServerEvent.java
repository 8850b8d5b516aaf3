package com.evdera.wms.global.common;

/**
 * Posted by AutoFindWmsServer: either the server found, or a search status.
 */
public class FindServerEvent {
    private String serverUrl;
    private int status;

    public FindServerEvent(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public FindServerEvent(int status) {
        this.status = status;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public int getStatus() {
        return status;
    }
}
