/*
 * Checks Utils.IsRack on six codes: ten- or eleven-character codes starting with 1000 pass, while
 * a leading 2 or a twelve-character code fails.
 */
package com.evdera.wms.global;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void rackCodesAreTenOrElevenCharactersStartingWith1000() {
        for (String rack : new String[] {"10000000001", "10001234567", "1000123456"}) {
            assertTrue(rack, Utils.IsRack(rack));
        }
        // "100000000001" starts with 1000 but has twelve characters, so length alone refuses it.
        for (String other : new String[] {"20000000001", "2000000001", "100000000001"}) {
            assertFalse(other, Utils.IsRack(other));
        }
    }
}
