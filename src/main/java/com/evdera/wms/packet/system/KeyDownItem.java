package com.evdera.wms.packet.system;

import android.view.KeyEvent;

/**
 * A hardware key pressed on the main screen, posted to the screens in front.
 */
public class KeyDownItem {
    private int keyCode;
    private KeyEvent event;

    public KeyDownItem(int keyCode, KeyEvent event) {
        this.keyCode = keyCode;
        this.event = event;
    }

    public int getKeyCode() {
        return keyCode;
    }
}
