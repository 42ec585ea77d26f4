// Stand-in for com.aliyun.im.interaction.ImMessageListener (Alibaba Cloud AliVCIM instant messaging SDK, not served): message events.
package com.aliyun.im.interaction;

import com.aliyun.im.interaction.stream.ImStreamMessage;

public interface ImMessageListener {
    void onRecvC2cMessage(ImMessage msg);

    void onRecvGroupMessage(ImMessage msg, String groupId);

    void onDeleteGroupMessage(String groupId, String msgId);

    void onReceiveStreamMessage(ImStreamMessage message);

    void onStreamMessageEnd(String messageId, int code, int subCode, String errorMsg);
}
