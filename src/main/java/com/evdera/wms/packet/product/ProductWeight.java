/*
 * Holds a weight as a float with its units string; VProduct.getWeight creates instances by parsing
 * stored JSON text into this class.
 */
package com.evdera.wms.packet.product;

public class ProductWeight {
    private float weight;
    private String units;

    public float getWeight() {
        return weight;
    }

    public ProductWeight setWeight(float weight) {
        this.weight = weight;
        return this;
    }

    public String getUnits() {
        return units;
    }

    public ProductWeight setUnits(String units) {
        this.units = units;
        return this;
    }
}
