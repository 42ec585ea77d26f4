// Stand-in for com.aliyun.im.interaction.ImRequestId (Alibaba Cloud AliVCIM instant messaging SDK, not served): id of an upload request.
package com.aliyun.im.interaction;

public class ImRequestId {
    private final String id;

    public ImRequestId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
