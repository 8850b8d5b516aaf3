/*
 * Checks Utils.getPageNum and Utils.matrixQrCode against fixed values.
 */
package com.evdera.wms.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void getPageNumRoundsUp() {
        assertEquals(3, Utils.getPageNum(25, 10));
        assertEquals(2, Utils.getPageNum(20, 10));
        assertEquals(0, Utils.getPageNum(0, 10));
    }

    @Test
    public void matrixQrCodePadsDoubledYThenX() {
        // With x 3 and y 12, the doubled y 24 and the doubled x 6 are each padded to four digits,
        // giving 0024 then 0006.
        assertEquals("00240006", Utils.matrixQrCode(3, 12));
        assertEquals("19980100", Utils.matrixQrCode(50, 999));
    }
}
