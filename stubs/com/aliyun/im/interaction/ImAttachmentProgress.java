// Stand-in for com.aliyun.im.interaction.ImAttachmentProgress (Alibaba Cloud AliVCIM instant messaging SDK, not served): upload progress.
package com.aliyun.im.interaction;

public class ImAttachmentProgress {
    public int progress;
}
