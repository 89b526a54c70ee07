/*
 * Wraps a single threshold value, kept as a String so no numeric parsing or rounding happens here.
 */
package com.beldebex.wipesmerchant.bean;

public class InvoiceConfigBean {

    private String threshold;

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }
}
