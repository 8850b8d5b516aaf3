/*
 * Checks MessageType.fromId: a known operation id maps to its constant, while the group id 1 and
 * an unknown id both give null.
 */
package com.evdera.wms.packet.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MessageTypeTest {

    @Test
    public void fromIdFindsOperationsButNotGroupsOrUnknownIds() {
        assertEquals(MessageType.LOGIN, MessageType.fromId(21));
        // NO_LOGIN and MOBILE_API (id 1) only group the others
        assertNull(MessageType.fromId(1));
        assertNull(MessageType.fromId(4242));
    }
}
