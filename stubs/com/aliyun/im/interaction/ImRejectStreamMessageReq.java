// Stand-in for com.aliyun.im.interaction.ImRejectStreamMessageReq (Alibaba Cloud AliVCIM instant messaging SDK, not served): rejects a received stream.
package com.aliyun.im.interaction;

import com.aliyun.im.interaction.stream.ImStreamReceiverType;

public class ImRejectStreamMessageReq {
    public static class Builder {
        /**
         * Every argument is ignored here, while the SDK's builder keeps them for the reject
         * request.
         */
        public Builder(String messageId, ImStreamReceiverType type) {
        }

        public Builder rejectCode(byte code) {
            return this;
        }

        public Builder rejectMsg(String msg) {
            return this;
        }

        public ImRejectStreamMessageReq build() {
            return new ImRejectStreamMessageReq();
        }
    }
}
