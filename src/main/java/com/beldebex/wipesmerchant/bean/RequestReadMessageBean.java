/*
 * Carries which messages to mark read: a type, a list of message ids, or neither.
 */
package com.beldebex.wipesmerchant.bean;

import java.util.List;

/**
 * With neither field set, every message is marked read; with type alone, every message of
 * that type.
 */
public class RequestReadMessageBean {

    private String type;
    /**
     * msgIds stays null rather than empty until set, so an unset list and an empty list can be
     * told apart.
     */
    private List<String> msgIds;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getMsgIds() {
        return msgIds;
    }

    public void setMsgIds(List<String> msgIds) {
        this.msgIds = msgIds;
    }
}
