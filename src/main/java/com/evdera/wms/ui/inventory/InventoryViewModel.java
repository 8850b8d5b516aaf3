/*
 * Holds an InventoryRack as LiveData, created empty and exposed read-only through
 * getInventoryRack; nothing in this class ever sets a value.
 */
package com.evdera.wms.ui.inventory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evdera.wms.packet.inventory.InventoryRack;

public class InventoryViewModel extends ViewModel {

    private final MutableLiveData<InventoryRack> mInventoryRack;

    public InventoryViewModel() {

        mInventoryRack = new MutableLiveData<>();
    }

    public LiveData<InventoryRack> getInventoryRack() {
        return mInventoryRack;
    }
}
