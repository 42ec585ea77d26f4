/*
 * Holds one file's url. The accessors are named file_url, while the field is fileUrl.
 */
package com.zalravo.cargo_owner.claim.model.resp;

public class UploadFile {
    private String fileUrl;

    public String getFile_url() {
        return fileUrl;
    }

    public void setFile_url(String file_url) {
        this.fileUrl = file_url;
    }
}
