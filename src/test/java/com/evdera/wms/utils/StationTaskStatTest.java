/*
 * Checks StationTaskStat.fromId for both the numeric and the text form of a reply code: a known
 * code gives its constant, while an unknown code or a null number gives NONE rather than null.
 */
package com.evdera.wms.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StationTaskStatTest {

    @Test
    public void fromIdMapsReplyCodesAndFallsBackToNone() {
        assertEquals(StationTaskStat.LOGIN_SUCCESS, StationTaskStat.fromId(111));
        assertEquals(StationTaskStat.NONE, StationTaskStat.fromId(4242));
        assertEquals(StationTaskStat.NONE, StationTaskStat.fromId((Integer) null));

        // the text form, as replies carry their result
        assertEquals(StationTaskStat.DECRYPT_ERROR, StationTaskStat.fromId(StationTaskStat.DECRYPT_ERROR.getStringId()));
        assertEquals(StationTaskStat.NONE, StationTaskStat.fromId("4242"));
    }
}
