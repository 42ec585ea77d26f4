// Stand-in for com.aliyun.im.interaction.stream.ImStreamSender (Alibaba Cloud AliVCIM instant messaging SDK, not served): sends one stream message in parts; the last part
// ends the stream.
package com.aliyun.im.interaction.stream;

import com.aliyun.im.interaction.ImAttachment;

import java.util.ArrayList;
import java.util.UUID;

public class ImStreamSender {
    public interface OnStreamListener {
        void onStreamEnd(String streamId, int endCode, int subCode, String subMsg);
    }

    private final String streamId = UUID.randomUUID().toString();
    private final OnStreamListener listener;
    private boolean ended;

    public ImStreamSender(OnStreamListener listener) {
        this.listener = listener;
    }

    public String getStreamId() {
        return streamId;
    }

    public void sendByteData(byte[] data, int length, boolean isEnd) {
        if (isEnd) end(0);
    }

    public void sendByteDataWithAttachments(byte[] data, int length, ArrayList<ImAttachment> attachments, boolean isEnd) {
        if (isEnd) end(0);
    }

    public void cancel() {
        end(1);
    }

    public void cancel(byte code, String reason) {
        end(code == 0 ? 1 : code);
    }

    private void end(int code) {
        if (ended) return;
        ended = true;
        if (listener != null) listener.onStreamEnd(streamId, code, 0, code == 0 ? "" : "cancelled");
    }
}
