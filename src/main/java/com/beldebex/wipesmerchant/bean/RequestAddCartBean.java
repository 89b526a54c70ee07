/*
 * Pairs a product SKU id with a quantity. Both are strings, so a quantity such as "3" is stored
 * unparsed and unchecked.
 */
package com.beldebex.wipesmerchant.bean;

public class RequestAddCartBean {
    private String productSkuId;
    private String quantity;

    public String getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
