package com.evdera.wms.packet.system;

/**
 * A server address found by the network screen's search.
 */
public class NewConfigMessage {
    private String newUrl;

    public NewConfigMessage(String newUrl) {
        this.newUrl = newUrl;
    }

    public String getNewUrl() {
        return newUrl;
    }
}
