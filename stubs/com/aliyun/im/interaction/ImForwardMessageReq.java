// Stand-in for com.aliyun.im.interaction.ImForwardMessageReq (Alibaba Cloud AliVCIM instant messaging SDK, not served): a custom message forwarded to a user.
package com.aliyun.im.interaction;

public class ImForwardMessageReq {
    public final String receiverId;
    public final String data;

    private ImForwardMessageReq(String receiverId, String data) {
        this.receiverId = receiverId;
        this.data = data;
    }

    public static class Builder {
        private final String receiverId;
        private final String data;

        public Builder(String receiverId, String data) {
            this.receiverId = receiverId;
            this.data = data;
        }

        public ImForwardMessageReq build() {
            return new ImForwardMessageReq(receiverId, data);
        }
    }
}
