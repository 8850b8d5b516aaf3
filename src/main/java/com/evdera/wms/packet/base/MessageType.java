/*
 * Lists the protocol's message kinds, each with a level, a numeric id, a parent constant and a
 * description. The parent links form a tree: BASE holds the grouping nodes NO_LOGIN, MOBILE_API
 * and SYSTEM, and the concrete messages hang under those. NONE and BASE have null parents. A
 * static block indexes every constant whose level is 2 or more by id for fromId, and fromOrdinal
 * indexes by declaration position.
 */
package com.evdera.wms.packet.base;

import java.util.HashMap;
import java.util.Map;

public enum MessageType {
    NONE(-1, -1, null, "NO")
    , BASE(0, 0, null, "Base Type to keep reference, DO NOT USE")
    , NO_LOGIN(1, 1, BASE, "This api is no login")
    , HEARTBEAT(21, 22, NO_LOGIN, "HEARTBEAT")
    , TEST(2, 101, NO_LOGIN, "Only test")
    , TOKEN(2, 20, NO_LOGIN, "Create token")
    , LOGIN(2, 21, NO_LOGIN, "Stations and mobile login")

    , MOBILE_API(1, 1, BASE, "This api is no login")

    , MOBILE_BIND_STATION_GROUP_ID(2, 22, MOBILE_API, "Stations and mobile login")

    , MOBILE_GET_RECEIVE_OPERATION_STATUS(2, 23, MOBILE_API, "MOBILE_GET_RECEIVE_OPERATION_STATUS")

    //分组接单接口
    , EXECUTE_GROUP_RECEIVE_REQUEST(2, 24, MOBILE_API, "EXECUTE_GROUP_RECEIVE_REQUEST")
    //分组准备完成
    , UPDATE_RECEIVE_OPERATION_STATUS(2, 25, MOBILE_API, "UPDATE_RECEIVE_OPERATION_STATUS")

    //分组确认商品
    , OPERATION_RECEIVE_SCAN_BARCODE(2, 26, MOBILE_API, "OPERATION_RECEIVE_SCAN_BARCODE")

    //分组完成托盘
    , OPERATION_RECEIVE_COMPLETE_PALLET(2, 27, MOBILE_API, "OPERATION_RECEIVE_COMPLETE_PALLET")
    , OPERATION_RECEIVE_SHORTAGE_V2(2, 1061, MOBILE_API, "OPERATION_RECEIVE_SHORTAGE_V2")

    //取消整个分组
    , CANCEL_RECEIVE_TASK_ALL(2, 1078, MOBILE_API, "CANCEL_RECEIVE_TASK_ALL")

    , MOBILE_LICENSE_INFO(2, 1062, MOBILE_API, "MOBILE_LICENSE_INFO")

    , RECEIVE_STATION_GROUP(2, 1063, MOBILE_API, "RECEIVE_STATION_GROUP")

    //根据商品条码查看库位信息
    , GET_INVENTORY_BY_PRODUCT_BARCODE(2, 28, MOBILE_API, "GET_INVENTORY_BY_PRODUCT_BARCODE")
    //根据货架id查看库存信息
    , GET_INVENTORY_BY_RACKID(2, 29, MOBILE_API, "GET_INVENTORY_BY_RACKID")
    //根据货架编码查看库存信息
    , GET_INVENTORY_BY_RACK_CODE(2, 30, MOBILE_API, "GET_INVENTORY_BY_RACK_CODE")
    //根据商品编码查看库位信息
    , GET_INVENTORY_BY_PRODUCTCODE_V2(2, 1073, MOBILE_API, "GET_INVENTORY_BY_PRODUCTCODE_V2")

    //快速入库
    , UPDATE_INVENTORY_BY_PRODUCT_RACK_BARCODE(2, 31, MOBILE_API, "UPDATE_INVENTORY_BY_PRODUCT_RACK_BARCODE")
    //快速入库
    , UPDATE_INVENTORY_BY_NEW_PRODUCT_BARCODE(2, 1074, MOBILE_API, "UPDATE_INVENTORY_BY_NEW_PRODUCT_BARCODE")

    //商品搜索
    , GET_PRODUCT_BY_BARCODE(2, 414, MOBILE_API, "GET_PRODUCT_BY_BARCODE")


    //盘库
    , CYCLE_RECEIVE_INVENTORY(2, 1077, MOBILE_API, "CYCLE_RECEIVE_INVENTORY")

    //按照（台车任务）盘库
    , CYCLE_RECEIVE_BOT_TASK_INVENTORY(2, 2077, MOBILE_API, "CYCLE_RECEIVE_BOT_TASK_INVENTORY")

    //盘点接单的完成情况
    , MOBILE_GET_RECEIVE_BOT_TASK_ITEMS_STATUS(2, 1271, MOBILE_API, "MOBILE_GET_RECEIVE_BOT_TASK_ITEMS_STATUS")
    //盘点台车的总体完成情况
    , MOBILE_GET_RECEIVE_BOT_TASK_INFO_STATUS(2, 1270, MOBILE_API, "MOBILE_GET_RECEIVE_BOT_TASK_INFO_STATUS")
    , MOBILE_ADD_RECEIVE_BOT_TASK_INFO(2, 1171, MOBILE_API, "MOBILE_ADD_RECEIVE_BOT_TASK_INFO")

    , TRANSPORT_MODE_PDA_STATUS(20, 113, MOBILE_API,"TRANSPORT_MODE_PDA_STATUS")

    //盘点接单后, 拿到的台车任务单子的 取消操作
    , MOBILE_GET_RECEIVE_BOT_TASK_CANCEL_ALL(2, 1272, MOBILE_API, "MOBILE_GET_RECEIVE_BOT_TASK_CANCEL_ALL")

    //搬运任务
    , TRANSPORT_MODE_TASK(20, 114, NO_LOGIN, "TRANSPORT_MODE_TASK")

    , LOGOUT(2, 6666, MOBILE_API, "LOGOUT")

    , SYSTEM(99, 9999, BASE, "System api")
    // 心跳
    , PING(99, 10000, SYSTEM, "Heartbeat detection")
    ;


    /**
     * Level 2 and above marks a constant that fromId can find; 0 and 1 mark grouping nodes, and -1
     * is used only by NONE.
     */
    protected final int level;
    protected final int id;
    /**
     * Always declared earlier in the list than its child, since an enum constant can reference
     * only constants already created.
     */
    protected final MessageType parent;
    protected final String desc;

    private static final Map<Integer, MessageType> TM = new HashMap<>(values().length);

    static {
        // Filled in declaration order, so when two registered constants share an id the later one
        // wins: id 22 resolves to MOBILE_BIND_STATION_GROUP_ID, not HEARTBEAT.
        for (MessageType mt : values()) {
            if (mt.getLevel() >= 2) {
                TM.put(mt.id, mt);
            }
        }
    }

    /**
     * Returns null for unknown ids and for the ids of NONE, BASE, NO_LOGIN and MOBILE_API, because
     * their levels are below 2; SYSTEM and PING are found, since level 99 passes the check.
     */
    public static MessageType fromId(int id) {
        return TM.get(id);
    }

    MessageType(int level, int id, MessageType parent, String desc) {
        this.level = level;
        this.id = id;
        this.parent = parent;
        this.desc = desc;
    }

    public int getLevel() {
        return level;
    }

    public MessageType getParent() {
        return parent;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    /**
     * Kept in a field because values() returns a new array copy on every call.
     */
    public static final MessageType[] VALS = values();

    /**
     * Returns null when ord is outside 0..VALS.length-1. Ordinals follow declaration order, so
     * inserting a constant shifts the ordinals of all constants after it.
     */
    public static MessageType fromOrdinal(int ord) {
        return (ord < 0 || ord >= VALS.length) ? null : VALS[ord];
    }
}
