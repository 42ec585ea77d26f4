// Stand-in for com.aliyun.im.interaction.ImForwardMessageRsp (Alibaba Cloud AliVCIM instant messaging SDK, not served): the receiver's answer to a forwarded message.
package com.aliyun.im.interaction;

public class ImForwardMessageRsp {
    private final String data;

    public ImForwardMessageRsp(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
