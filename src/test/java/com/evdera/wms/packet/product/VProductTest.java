/*
 * Checks that a product's dimension and weight, which arrive as escaped JSON strings inside the
 * product JSON, come out as ProductDimension and weight objects.
 */
package com.evdera.wms.packet.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

public class VProductTest {

    @Test
    public void dimensionAndWeightAreReadFromTheirJsonText() {
        VProduct product = JSONObject.parseObject("{\"barcode\":\"6901234567892\","
                + "\"dimension\":\"{\\\"length\\\":10.5,\\\"width\\\":5,\\\"height\\\":2,\\\"units\\\":\\\"cm\\\"}\","
                + "\"weight\":\"{\\\"weight\\\":1.5,\\\"units\\\":\\\"kg\\\"}\"}", VProduct.class);
        ProductDimension dimension = product.getDimension();
        assertEquals(10.5f, dimension.getLength(), 0f);
        assertEquals(5f, dimension.getWidth(), 0f);
        assertEquals(2f, dimension.getHeight(), 0f);
        assertEquals("cm", dimension.getUnits());
        assertEquals(1.5f, product.getWeight().getWeight(), 0f);
        assertEquals("kg", product.getWeight().getUnits());

        // The setters also take JSON text and chain. A partial dimension leaves the missing
        // numbers at 0 and the units null, and a null weight clears the weight.
        product.setDimension("{\"length\":4}").setWeight(null);
        assertEquals(4f, product.getDimension().getLength(), 0f);
        assertEquals(0f, product.getDimension().getHeight(), 0f);
        assertNull(product.getDimension().getUnits());
        assertNull(product.getWeight());
    }
}
