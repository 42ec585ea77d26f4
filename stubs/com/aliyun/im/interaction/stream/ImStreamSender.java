// Stand-in for com.aliyun.im.interaction.stream.ImStreamSender (Alibaba Cloud AliVCIM instant messaging SDK, not served): sends one stream message in parts; the last part
// ends the stream and hands the whole message to its receiver.
package com.aliyun.im.interaction.stream;

import com.aliyun.im.interaction.ImAttachment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.UUID;
import java.util.function.Consumer;

public class ImStreamSender {
    public interface OnStreamListener {
        void onStreamEnd(String streamId, int endCode, int subCode, String subMsg);
    }

    private final String streamId = UUID.randomUUID().toString();
    private final OnStreamListener listener;
    private final Consumer<byte[]> receiver;
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();
    private boolean ended;

    public ImStreamSender(OnStreamListener listener, Consumer<byte[]> receiver) {
        this.listener = listener;
        this.receiver = receiver;
    }

    public String getStreamId() {
        return streamId;
    }

    public void sendByteData(byte[] data, int length, boolean isEnd) {
        this.data.write(data, 0, length);
        if (isEnd && !ended) {
            end(0);
            receiver.accept(this.data.toByteArray());
        }
    }

    public void sendByteDataWithAttachments(byte[] data, int length, ArrayList<ImAttachment> attachments, boolean isEnd) {
        sendByteData(data, length, isEnd);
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
