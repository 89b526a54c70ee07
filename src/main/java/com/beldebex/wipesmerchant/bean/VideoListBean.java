/*
 * Describes one video entry: id, title and creation time as text, plus a compile flag.
 */
package com.beldebex.wipesmerchant.bean;

/**
 * compile is kept on the client only and shows the delete row.
 */
public class VideoListBean {

    private String id;
    private String title;
    private String gmtCreate;
    /**
     * Defaults to false, so every freshly read entry shows no delete row until it is set.
     */
    private boolean compile;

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

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public boolean isCompile() {
        return compile;
    }

    public void setCompile(boolean compile) {
        this.compile = compile;
    }
}
