/*
 * Keeps the picked File and its path text side by side. The constructor sets both, and nothing
 * here checks that they name the same file.
 */
package com.beldebex.wipesmerchant.bean;

import java.io.File;

/**
 * A local file picked for upload, with the path it was picked from.
 */
public class UpLoadFileBean {

    private File file;
    private String filePath;

    public UpLoadFileBean(File file, String filePath) {
        this.file = file;
        this.filePath = filePath;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
