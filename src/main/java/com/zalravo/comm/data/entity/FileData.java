package com.zalravo.comm.data.entity;

import com.zalravo.comm.http.entity.ResultData;

import java.io.File;

/**
 * An uploaded file: its name and path on the server, its full (signed) address, and the local file
 * that was sent.
 */
public class FileData extends ResultData {
    private String name;
    private String url;
    private String sigleUrl;
    private transient File oldPostFile;

    public static FileData createOld(File postFile) {
        FileData fileData = new FileData();
        fileData.oldPostFile = postFile;
        return fileData;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSigleUrl() {
        return sigleUrl;
    }

    public void setSigleUrl(String sigleUrl) {
        this.sigleUrl = sigleUrl;
    }

    public File getOldPostFile() {
        return oldPostFile;
    }

    public void setOldPostFile(File oldPostFile) {
        this.oldPostFile = oldPostFile;
    }
}
