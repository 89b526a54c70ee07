/*
 * Serves as one item of a sectioned list through SectionEntity, which keeps the header flag and
 * header text. Month headers and record rows are both built with the one constructor. A row's own
 * fields stay null until its setters run.
 */
package com.beldebex.wipesmerchant.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the trading record list, or a month header made with the header constructor.
 * type "1" is income and "0" expense.
 */
public class TradingRecordRecycleBean extends SectionEntity<TradingRecordRecycleBean> {

    private String title;
    private String gmtCreate;
    /**
     * Compared as text, so "1".equals(type) works on null, while type.equals("1") would throw.
     */
    private String type;
    private String amount;
    private String balance;

    /**
     * Passes isHeader and header straight to SectionEntity; a record row is made with isHeader
     * false and then filled through its setters.
     */
    public TradingRecordRecycleBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
