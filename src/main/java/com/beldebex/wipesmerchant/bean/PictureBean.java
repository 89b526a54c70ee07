/*
 * Wraps a single picture path in a mutable holder.
 */
package com.beldebex.wipesmerchant.bean;

/**
 * One picked picture by its uploaded path. A null path is the add button at the end of
 * the grid.
 */
public class PictureBean {

    private String path;

    /**
     * There is no no-argument constructor, so every instance starts from a path given here, null
     * included.
     */
    public PictureBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
