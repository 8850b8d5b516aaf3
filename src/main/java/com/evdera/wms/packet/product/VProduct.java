/*
 * Holds one product record: identifiers, names, pack size, status and active flags, category,
 * sequence and volume. Setters store each value and return this for chaining. Dimension and weight
 * are stored as JSON text but read back as objects. getDimension and getWeight parse that text
 * with fastjson into ProductDimension and ProductWeight on each call, so every call returns a new
 * object, and changes made to it are not written back.
 */
package com.evdera.wms.packet.product;

import com.alibaba.fastjson.JSONObject;

public class VProduct {
    private int id;
    private String barcode;
    private String productCode;
    private String sku;
    private String name;
    private String shortName;
    private String packSize;
    /**
     * These two hold raw JSON text, while their getters return parsed objects, so a value read
     * through getDimension must be turned back into JSON text before it can go through
     * setDimension.
     */
    private String dimension;
    private String weight;
    /**
     * status and active are Integer and can be null when unset, unlike id, sequence and volume,
     * which default to 0.
     */
    private Integer status;
    private String imageUrl;
    private String field1;
    private String updateTime;
    private Integer active;
    private String category;
    private int sequence;
    private int volume;

    public int getVolume() {
        return volume;
    }

    public VProduct setVolume(int volume) {
        this.volume = volume;
        return this;
    }

    public int getSequence() {
        return sequence;
    }

    public VProduct setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public VProduct setCategory(String category) {
        this.category = category;
        return this;
    }

    public Integer getActive() {
        return active;
    }

    public VProduct setActive(Integer active) {
        this.active = active;
        return this;
    }

    public int getId() {
        return id;
    }

    public VProduct setId(int id) {
        this.id = id;
        return this;
    }

    public String getBarcode() {
        return barcode;
    }

    public VProduct setBarcode(String barcode) {
        this.barcode = barcode;
        return this;
    }

    public String getProductCode() {
        return productCode;
    }

    public VProduct setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public String getSku() {
        return sku;
    }

    public VProduct setSku(String sku) {
        this.sku = sku;
        return this;
    }

    public String getName() {
        return name;
    }

    public VProduct setName(String name) {
        this.name = name;
        return this;
    }

    public String getShortName() {
        return shortName;
    }

    public VProduct setShortName(String shortName) {
        this.shortName = shortName;
        return this;
    }

    public String getPackSize() {
        return packSize;
    }

    public VProduct setPackSize(String packSize) {
        this.packSize = packSize;
        return this;
    }

    /**
     * Any error in the stored text comes out here at read time, not when setDimension stored it,
     * because the setter does no parsing.
     */
    public ProductDimension getDimension() {
        return JSONObject.parseObject(this.dimension, ProductDimension.class);
    }

    public VProduct setDimension(String dimension) {
        this.dimension = dimension;
        return this;
    }

    /**
     * Like getDimension, this parses on every call, so each call returns a fresh ProductWeight
     * built from the current text.
     */
    public ProductWeight getWeight() {
        return JSONObject.parseObject(this.weight, ProductWeight.class);
    }

    public VProduct setWeight(String weight) {
        this.weight = weight;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public VProduct setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public VProduct setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public String getField1() {
        return field1;
    }

    public VProduct setField1(String field1) {
        this.field1 = field1;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public VProduct setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }
}
