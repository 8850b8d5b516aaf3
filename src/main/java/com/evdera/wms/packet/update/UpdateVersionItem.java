/*
 * One downloadable file of a remote upgrade, with its application type, server file path, file
 * name and size held as a long. Setters return the item, so calls can be chained. AboutFragment
 * uses only the first item's file path and drops its first character to build the download URL.
 */
package com.evdera.wms.packet.update;

public class UpdateVersionItem {
    private String appType;
    private String filePath;
    private String fileName;
    private long fileSize;

    public String getAppType() {
        return appType;
    }

    public UpdateVersionItem setAppType(String appType) {
        this.appType = appType;
        return this;
    }

    public String getFilePath() {
        return filePath;
    }

    public UpdateVersionItem setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public UpdateVersionItem setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public long getFileSize() {
        return fileSize;
    }

    public UpdateVersionItem setFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }
}
