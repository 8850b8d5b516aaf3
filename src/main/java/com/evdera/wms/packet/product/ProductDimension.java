/*
 * Holds a product's length, width and height as floats, with a units string. VProduct.getDimension
 * creates instances by parsing its stored JSON text into this class, so that text needs keys
 * matching these fields. Nothing here converts between units.
 */
package com.evdera.wms.packet.product;

public class ProductDimension {
    private float length;
    private float width;
    private float height;
    private String units;

    public float getLength() {
        return length;
    }

    public ProductDimension setLength(float length) {
        this.length = length;
        return this;
    }

    public float getWidth() {
        return width;
    }

    public ProductDimension setWidth(float width) {
        this.width = width;
        return this;
    }

    public float getHeight() {
        return height;
    }

    public ProductDimension setHeight(float height) {
        this.height = height;
        return this;
    }

    public String getUnits() {
        return units;
    }

    public ProductDimension setUnits(String units) {
        this.units = units;
        return this;
    }
}
