// Stand-in for com.aliyun.im.interaction.ImMessage (Alibaba Cloud AliVCIM instant messaging SDK, not served): a received message.
package com.aliyun.im.interaction;

public class ImMessage {
    public String data;
}
