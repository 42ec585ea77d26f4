// Stand-in for com.aliyun.im.interaction.ImAttachmentReq (Alibaba Cloud AliVCIM instant messaging SDK, not served): an attachment to upload.
package com.aliyun.im.interaction;

public class ImAttachmentReq {
    final String id;
    final String path;

    private ImAttachmentReq(String id, String path) {
        this.id = id;
        this.path = path;
    }

    /**
     * The name, and the extra passed to setExtra, are dropped here; the SDK keeps both with the
     * attachment.
     */
    public static ImAttachmentReq CreateImageAttachment(String id, String name, String path) {
        return new ImAttachmentReq(id, path);
    }

    public static ImAttachmentReq CreateAudioAttachment(String id, String name, String path) {
        return new ImAttachmentReq(id, path);
    }

    public static ImAttachmentReq CreateVideoAttachment(String id, String name, String path) {
        return new ImAttachmentReq(id, path);
    }

    public static ImAttachmentReq CreateFileAttachment(String id, String name, String path) {
        return new ImAttachmentReq(id, path);
    }

    public void setExtra(String extra) {
    }
}
