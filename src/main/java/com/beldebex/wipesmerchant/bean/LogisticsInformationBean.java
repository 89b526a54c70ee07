/*
 * Carries a shipment's expressCompany, expressSn and a content string, each stored and returned
 * unchanged through plain accessors; every field stays null until its setter runs.
 */
package com.beldebex.wipesmerchant.bean;

public class LogisticsInformationBean {

    private String expressCompany;
    private String expressSn;
    private String content;

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getExpressSn() {
        return expressSn;
    }

    public void setExpressSn(String expressSn) {
        this.expressSn = expressSn;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
