// Stand-in for com.aliyun.im.interaction.stream.ImStreamData (Alibaba Cloud AliVCIM instant messaging SDK, not served): data of a stream message.
package com.aliyun.im.interaction.stream;

public class ImStreamData {
    private final byte[] byteData;

    public ImStreamData(byte[] byteData) {
        this.byteData = byteData;
    }

    public byte[] getByteData() {
        return byteData;
    }
}
