/*
 * A remote upgrade description: a version string and the list of files that can be downloaded for
 * it. Each setter returns the object, so calls can be chained.
 */
package com.evdera.wms.packet.update;

import java.util.List;

/***
 * 远程升级
 */
public class UpdateVersion {
    private String version;
    private List<UpdateVersionItem> items;

    public String getVersion() {
        return version;
    }

    public UpdateVersion setVersion(String version) {
        this.version = version;
        return this;
    }

    public List<UpdateVersionItem> getItems() {
        return items;
    }

    public UpdateVersion setItems(List<UpdateVersionItem> items) {
        this.items = items;
        return this;
    }
}
