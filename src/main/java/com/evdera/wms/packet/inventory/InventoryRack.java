/*
 * Describes one rack by rackCode and rackid and lists its contents as InventoryRackLocation
 * entries, with chaining setters. setInventory stores the list reference itself, so later changes
 * to that list show through getInventory, which stays null until set.
 */
package com.evdera.wms.packet.inventory;

import java.util.List;

public class InventoryRack {
    private String rackCode;
    private String rackid;
    private List<InventoryRackLocation> inventory;

    public String getRackCode() {
        return rackCode;
    }

    public InventoryRack setRackCode(String rackCode) {
        this.rackCode = rackCode;
        return this;
    }


    public String getRackid() {
        return rackid;
    }

    public InventoryRack setRackid(String rackid) {
        this.rackid = rackid;
        return this;
    }

    public List<InventoryRackLocation> getInventory() {
        return inventory;
    }

    public InventoryRack setInventory(List<InventoryRackLocation> inventory) {
        this.inventory = inventory;
        return this;
    }
}
