package com.evdera.wms.global.eventItem;

/**
 * Asks MainActivity to navigate to a menu destination.
 */
public class NavMenu {
    private int resId;

    public NavMenu(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
