// Stand-in for com.aliyun.im.interaction.ImAttachment (Alibaba Cloud AliVCIM instant messaging SDK, not served): an uploaded attachment.
package com.aliyun.im.interaction;

public class ImAttachment {
    private final String id;

    public ImAttachment(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
