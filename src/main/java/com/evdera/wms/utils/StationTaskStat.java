/*
 * Status codes for station task results, each pairing a numeric id with a display text, plus a
 * lookup from an id back to its constant. The lookup goes through a map that is filled once when
 * the enum class loads. Unknown ids map to NONE rather than null. Several constants share an id,
 * and for those the map holds only the one declared last.
 */
package com.evdera.wms.utils;

import java.util.HashMap;
import java.util.Map;

public enum StationTaskStat {

        NO_RESULT(-999,"NO_RESULT"),
        //common error
        FAILED(-99,"FAILED"),
        CANCEL(-66,"CANCEL"),
        NOT_FOUND(-88, "NOT_FOUND"),
        DUPLICATE_REQUEST(-2, "DUPLICATE_REQUEST"),
        BAD_REQUEST(-1, "BAD_REQUEST"),
        /**
         * desc is display text and need not match the constant name: this constant's desc is
         * NO_PRODUCT.
         */
        NO_PRODUCT_BARCODE(-11, "NO_PRODUCT"),
        NO_PRODUCT_SKU(-12, "NO_PRODUCT_SKU"),
        NO_PRODUCT_NAME(-13, "NO_PRODUCT_NAME"),
        RECEIVE_REQUEST_NO_NULL(-14,"NO_RECEIVE_REQUEST_NO"),
        RECEIVE_ITEMS_NULL(-15,"NO_RECEIVE_ITEMS_NULL"),
        NO_PRODUCT_INFO(-16,"NO_PRODUCT_INFO"),
        MYSQL_PRODUCT_ERR(-17,"MYSQL_PRODUCT_ERR"),
        RECEIVE_ORDER_REPEAT(-18,"RECEIVE_ORDER_REPEAT"),
        RECEIVE_ORDER_NO_PRODUCT(-19,"RECEIVE_ORDER_NO_PRODUCT"),
        RECEIVE_ALL_ERROR(-20,"RECEIVE_ALL_ERROR"),
        ADD_ERROR(-26,"ADD_ERROR"),

        /**
         * Shares id -17 with MYSQL_PRODUCT_ERR; because it is declared later, fromId(-17) returns
         * this constant.
         */
        UN_COMPLETE_OPERATION_TASK_OK(-17, "UN_COMPLETE_OPERATION_TASK_OK"),

        SUCCESS(1, "Success"),

        LOGIN_SUCCESS(111, "LOGIN_SUCCESS"),

        SCAN_LOCATION_CODE_SUCCESS(15,"Scan locationCode success"),
        SCAN_PRODUCT_CODE_SUCCESS(16, "Scan product success"),

        OPERATION_RECEIVE_ITEM_ASSIGN_SUCCESS(17,"COMPLETE"),
        SCAN_PRODUCT_COMPLETE_CODE_SUCCESS(18, "SCAN_PRODUCT_COMPLETE_CODE_SUCCESS"),

        /**
         * Shares id 18 with SCAN_PRODUCT_COMPLETE_CODE_SUCCESS; fromId(18) returns this one.
         */
        OPERATION_DELIVERY_ITEM_ASSIGN_SUCCESS(18,"COMPLETE"),
        // 周期库存盘点
        OPERATION_CYCLE_CONFIRM_SUCCESS(19, "OPERATION_CYCLE_CONFIRM_SUCCESS"),

        UPDATE_ERROR(52,"Update  error"),

        SCAN_LOCATION_CODE_ERROR(-100,"Scan locationCode error or not correct location"),
        SCAN_PRODUCT_CODE_ERROR(-101, "Scan product error Or not correct product"),
        SCAN_THE_PRODUCT_CODE_FIRST(-102,"Please scan the product code first"),


        //常规库存收货异常

        OPERATION_RECEIVE_ITEM_ASSIGN_NOT_IN_STATION_GROUP(-200,"RECEIVE_ITEM_ASSIGN_NOT_IN_STATION_GROUP"),
        OPERATION_POACHING_TASK_NOT_IN_STATION_GROUP(-201,"OPERATION_POACHING_TASK_NOT_IN_STATION_GROUP"),
        OPERATION_RECEIVE_SCAN_BARCODE_ERR(-202, "OPERATION_RECEIVE_SCAN_BARCODE_ERR"),
        OPERATION_RECEIVE_SCAN_PRODUCT_CODE_ERROR(-203,"OPERATION_RECEIVE_SCAN_PRODUCT_CODE_ERROR"),
        OPERATION_RECEIVE_SCAN_PRODUCT_TO_MANY(-204,"OPERATION_RECEIVE_SCAN_PRODUCT_TO_MANY"),
        OPERATION_RECEIVE_SCAN_LOCATION_CODE(-205,"OPERATION_RECEIVE_SCAN_LOCATION_CODE"),

        //常规库存发货异常

        OPERATION_DELIVERY_ITEM_ASSIGN_NOT_IN_STATION_GROUP(-206,"OPERATION_DELIVERY_ITEM_ASSIGN_NOT_IN_STATION_GROUP"),
        OPERATION_DELIVERY_SCAN_BARCODE_ERR(-207, "OPERATION_DELIVERY_SCAN_BARCODE_ERR"),
        OPERATION_DELIVERY_SCAN_PRODUCT_CODE_ERROR(-208,"OPERATION_DELIVERY_SCAN_PRODUCT_CODE_ERROR"),
        OPERATION_DELIVERY_SCAN_PRODUCT_TO_MANY(-209,"OPERATION_DELIVERY_SCAN_PRODUCT_TO_MANY"),
        OPERATION_DELIVERY_SCAN_LOCATION_CODE(-210,"OPERATION_DELIVERY_SCAN_LOCATION_CODE"),

        OPERATION_SCAN_ASSIGN_STATUS_ERROR(-211,"OPERATION_SCAN_ASSIGN_STATUS_ERROR"),

        OPERATION_SCAN_ERROR_IS_EMPTY(-212,"OPERATION_SCAN_ERROR_IS_EMPTY"),

        DECRYPT_ERROR(-222,"DECRYPT_ERROR"),

        OPERATION_DELIVERY_BIN_POS_ERROR(-223,"OPERATION_DELIVERY_BIN_POS_ERROR"),

        OPERATION_DELIVERY_IS_NOT_PRINT(-224,"OPERATION_DELIVERY_IS_NOT_PRINT"),

    OPERATION_DELIVERY_ETAG_DB_ERROR_V2 (-225,"OPERATION_DELIVERY_ETAG_DB_ERROR_V2"),

        /**
         * Shares id -2 with DUPLICATE_REQUEST, so fromId(-2) yields ERROR.
         */
        ERROR(-2, "Unknown error"),

        /**
         * Shares id -1 with BAD_REQUEST and is also the default for unknown ids, so fromId(-1) and
         * fromId(12345) both return NONE.
         */
        NONE(-1, "Do not use");



        /**
         * Filled in the static block rather than in the constructor, because the constants are
         * created before this static field is initialised.
         */
        private static final Map<Integer, StationTaskStat> TM = new HashMap<>(values().length);

        static {
                for (StationTaskStat mt : values()) {
                        // A later put overwrites an earlier one with the same id, so declaration
                        // order decides which constant a shared id returns.
                        TM.put(mt.getId(), mt);
                }
        }

        public static StationTaskStat fromId(Integer id) {
                // A null id also yields NONE, since the map holds no null key.
                return TM.getOrDefault(id, NONE);
        }
        /**
         * Text that is null or not numeric throws NumberFormatException instead of returning NONE.
         */
        public static StationTaskStat fromId(String id) {
                return TM.getOrDefault(Integer.parseInt(id), NONE);
        }

        private Integer id;
        private String desc;

        StationTaskStat(int id, String desc) {
                this.id = id;
                this.desc = desc;
        }

        public int getId() {
                return id;
        }


        public String getStringId() {
                return String.valueOf(id);
        }

        public short getShortId() {
                // Every declared id lies between -999 and 111, so converting to short loses
                // nothing for the current constants.
                return id.shortValue();
        }


        public String getDesc() {
                return desc;
        }


}
