package com.evdera.wms.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StationTaskStatTest {

    @Test
    public void fromOrdinalMapsReplyCodesAndFallsBackToNone() {
        assertEquals(StationTaskStat.LOGIN_SUCCESS, StationTaskStat.fromOrdinal(111));
        assertEquals(StationTaskStat.NONE, StationTaskStat.fromOrdinal(4242));
        assertEquals(StationTaskStat.NONE, StationTaskStat.fromOrdinal((Integer) null));

        // the text form, as replies carry their result
        assertEquals(StationTaskStat.DECRYPT_ERROR, StationTaskStat.fromOrdinal(StationTaskStat.DECRYPT_ERROR.getStringId()));
        assertEquals(StationTaskStat.NONE, StationTaskStat.fromOrdinal("4242"));
    }
}
