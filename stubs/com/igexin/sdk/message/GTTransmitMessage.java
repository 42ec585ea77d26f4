// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry here serves. Push needs the
// Getui servers, which cannot be had here: this plain stand-in lets the app start and register,
// and no push, client id or alias binding ever arrives.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private String appid;
    private String taskId;
    private String messageId;
    private byte[] payload;
    private String pkgName;
    private String clientId;

    /**
     * Only the payload can be set; every other getter always returns null.
     */
    public String getAppid() {
        return appid;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getClientId() {
        return clientId;
    }
}
