// Stand-in for com.aliyun.im.interaction.stream.ImStreamDataType (Alibaba Cloud AliVCIM instant messaging SDK, not served): kind of stream data.
package com.aliyun.im.interaction.stream;

public enum ImStreamDataType {
    FILE
}
