/*
 * Checks how MessageResult turns a reply's data field into typed values: parseArray for lists,
 * whether plain or compressed, and parseData for single objects and scalars. Each case builds the
 * reply's JSON text, parses it with fastjson through wire, then calls the converter and compares
 * fields. The tests run under the Robolectric runner.
 */
package com.evdera.wms.packet.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evdera.wms.global.eventItem.ReceiveBotTaskItem;
import com.evdera.wms.packet.user.StationGroupResult;
import com.evdera.wms.utils.ZipManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Replies as MainActivity reads them: parsed from the wire text, then converted by the screen. */
@RunWith(RobolectricTestRunner.class)
public class MessageResultTest {

    /**
     * Two pod items, the second without an orderName; the non-ASCII name checks that text survives
     * the round trip, including through compression.
     */
    private static final String ITEMS = "[{\"podId\":7,\"orderName\":\"托盘-1\"},{\"podId\":9}]";

    private static MessageResult wire(String json) {
        return JSONObject.parseObject(json, MessageResult.class);
    }

    /**
     * Expects exactly the two items of ITEMS in their order; the second item's orderName is not
     * checked, because ITEMS gives it none.
     */
    private static void assertItems(List<ReceiveBotTaskItem> items) {
        assertEquals(2, items.size());
        assertEquals(7, items.get(0).getPodId());
        assertEquals("托盘-1", items.get(0).getOrderName());
        assertEquals(9, items.get(1).getPodId());
    }

    @Test
    public void parseArrayReadsPlainAndZippedArrays() {
        assertItems(wire("{\"result\":\"1\",\"data\":" + ITEMS + "}").parseArray(ReceiveBotTaskItem.class));

        // The zipped reply sets isZip to 1 and carries the compressed text of ITEMS as its data
        // string, so parseArray has to decompress it before it can read the same two items.
        JSONObject zipped = new JSONObject();
        zipped.put("result", "1");
        zipped.put("isZip", 1);
        zipped.put("data", ZipManager.compressToStr(ITEMS));
        assertItems(wire(zipped.toJSONString()).parseArray(ReceiveBotTaskItem.class));

        // a string that is not marked as zipped and no data at all give an empty list
        assertTrue(wire("{\"result\":\"1\",\"data\":\"" + ITEMS.replace("\"", "\\\"") + "\"}")
                .parseArray(ReceiveBotTaskItem.class).isEmpty());
        // A reply with result 403 and no data field still gives a list, empty rather than null,
        // whatever the element class.
        assertTrue(wire("{\"result\":\"403\"}").parseArray(StationGroupResult.class).isEmpty());
    }

    @Test
    public void parseDataConvertsObjectsAndPassesScalarsThrough() {
        // An object in data is read field by field into the class asked for.
        ReceiveBotTaskItem item = wire("{\"result\":\"1\",\"data\":{\"podId\":7,\"botId\":3}}").parseData(ReceiveBotTaskItem.class);
        assertEquals(7, item.getPodId());
        assertEquals(3, item.getBotId());

        // Scalars pass through: a number comes back as Integer 12, and an error text comes back as
        // the String itself, even with result 403.
        assertEquals(Integer.valueOf(12), wire("{\"result\":\"1\",\"data\":12}").parseData(Integer.class));
        assertEquals("No such user", wire("{\"result\":\"403\",\"data\":\"No such user\"}").parseData(String.class));
        // A JSON null in data gives null, not an empty object.
        assertNull(wire("{\"result\":\"1\",\"data\":null}").parseData(ReceiveBotTaskItem.class));
    }
}
