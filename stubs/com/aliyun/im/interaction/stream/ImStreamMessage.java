// Stand-in for com.aliyun.im.interaction.stream.ImStreamMessage (Alibaba Cloud AliVCIM instant messaging SDK, not served): a received stream message.
package com.aliyun.im.interaction.stream;

import com.aliyun.im.interaction.ImUser;

public class ImStreamMessage {
    private final String messageId;
    private final ImUser sender;
    private final ImStreamData data;

    public ImStreamMessage(String messageId, ImUser sender, ImStreamData data) {
        this.messageId = messageId;
        this.sender = sender;
        this.data = data;
    }

    public String getMessageId() {
        return messageId;
    }

    public ImUser getSender() {
        return sender;
    }

    public ImStreamData getData() {
        return data;
    }
}
