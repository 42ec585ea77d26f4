// Stand-in for com.aliyun.im.interaction.ImMessageManager (Alibaba Cloud AliVCIM instant messaging SDK, not served): message sending. A remote messaging service is not
// rebuilt: a stream goes to the stand-in agent (StandInAgent), which answers text queries; forwarded messages reach no peer.
package com.aliyun.im.interaction;

import com.aliyun.im.common.Error;
import com.aliyun.im.interaction.stream.ImStreamSender;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ImMessageManager {
    private final List<ImMessageListener> listeners = new CopyOnWriteArrayList<>();

    public void addMessageListener(ImMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(ImMessageListener listener) {
        listeners.remove(listener);
    }

    public void createStreamMessage(ImCreateStreamMessageReq req, ImSdkValueCallback<ImStreamSender> callback) {
        callback.onSuccess(new ImStreamSender(req.listener, data -> StandInAgent.answer(req.receiverId, data, listeners)));
    }

    public void forwardCustomMessage(ImForwardMessageReq req, ImSdkValueCallback<ImForwardMessageRsp> callback) {
        callback.onFailure(new Error(-1, "receiver " + req.receiverId + " is not reachable"));
    }

    public void rejectStreamMessage(ImRejectStreamMessageReq req, ImSdkCallback callback) {
        callback.onSuccess();
    }
}
