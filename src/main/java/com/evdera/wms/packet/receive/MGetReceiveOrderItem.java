package com.evdera.wms.packet.receive;

/**
 * a well format for get orderItem :
 * {
 *     "stationGroupId":"<station_group_id>",
 *     "productBarcode":"<products_barcode>"
 * }
 *
 */
public class MGetReceiveOrderItem {
    /**
     * Both fields stay null until set. The setters return this, so a request can be built in one
     * chained expression with the two JSON keys shown above.
     */
    private String productBarcode;
    private String stationGroupId;

    /**
     * get the station group ID.
     * @return the group id of this station.
     */
    public String getStationGroupId() {
        return stationGroupId;
    }

    /**
     * set station group id.
     * @param stationGroupId the station group id of this group.
     * @return this.
     */
    public MGetReceiveOrderItem setStationGroupId(String stationGroupId) {
        this.stationGroupId = stationGroupId;
        return this;
    }

    /**
     * get the products barcode.
     * @return the barcode.
     */
    public String getProductBarcode() {
        return productBarcode;
    }

    /**
     * set the product barcode for get order.
     * @param productBarcode the products barcode.
     * @return this.
     */
    public MGetReceiveOrderItem setProductBarcode(String productBarcode) {
        this.productBarcode = productBarcode;
        return this;
    }
}
