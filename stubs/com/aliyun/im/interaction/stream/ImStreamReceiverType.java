// Stand-in for com.aliyun.im.interaction.stream.ImStreamReceiverType (Alibaba Cloud AliVCIM instant messaging SDK, not served): kind of stream receiver.
package com.aliyun.im.interaction.stream;

public enum ImStreamReceiverType {
    REGISTER_URL
}
