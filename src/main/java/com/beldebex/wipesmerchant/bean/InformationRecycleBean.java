/*
 * Summarizes one message group: its msgType, a title, a gmtCreate time and an unread count, each
 * read and written through simple accessors. Unlike InformationDetailRecycleBean it is not
 * Serializable.
 */
package com.beldebex.wipesmerchant.bean;

public class InformationRecycleBean {

    private String msgType;
    private String title;
    private String gmtCreate;
    /**
     * Plain int with no bounds check; it is 0 by default, and the setter accepts negative values.
     */
    private int unreadNumber;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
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

    public int getUnreadNumber() {
        return unreadNumber;
    }

    public void setUnreadNumber(int unreadNumber) {
        this.unreadNumber = unreadNumber;
    }
}
