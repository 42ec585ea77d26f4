/*
 * Upload result that can also carry the local file that was sent. createOld builds one holding
 * only that File, with name and both addresses still null; the server's values can then be set
 * through the setters.
 */
package com.zalravo.comm.data.entity;

import com.zalravo.comm.http.entity.ResultData;

import java.io.File;

/**
 * The result of one file upload: the stored name and path, a signed full address, and the local
 * file that was sent.
 */
public class FileData extends ResultData {

    private String name;
    private String url;
    private String sigleUrl;
    /**
     * transient leaves the local File out of Java serialization and out of serializers that honour
     * the modifier.
     */
    private transient File oldPostFile;

    /**
     * Wraps a file before any upload answer exists. Until the setters run, only getOldPostFile
     * returns a value.
     */
    public static FileData createOld(File postFile) {
        FileData data = new FileData();
        data.setOldPostFile(postFile);
        return data;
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
