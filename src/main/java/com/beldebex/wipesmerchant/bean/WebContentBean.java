/*
 * Holds one block of page content as text, null until it is set.
 */
package com.beldebex.wipesmerchant.bean;

/**
 * content is HTML.
 */
public class WebContentBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
