/*
 * Pairs a file's path with its file name, both as text.
 */
package com.beldebex.wipesmerchant.bean;

/**
 * path is relative to the image base URL.
 */
public class ProtocolDownloadBean {

    private String path;
    /**
     * fileName is kept apart from path, so the name never has to be cut out of the path.
     */
    private String fileName;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
