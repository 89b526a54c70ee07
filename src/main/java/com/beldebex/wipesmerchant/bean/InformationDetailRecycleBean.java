/*
 * Carries one message's id, title, content, readStatus and gmtCreate with plain accessors; it
 * implements Serializable and holds only Strings and an int, so Java serialization can write the
 * whole object.
 */
package com.beldebex.wipesmerchant.bean;

import java.io.Serializable;

public class InformationDetailRecycleBean implements Serializable {

    private String id;
    private String title;
    private String content;
    /**
     * Stored as a bare int with no range check; it reads 0 until setReadStatus is called.
     */
    private int readStatus;
    private String gmtCreate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
