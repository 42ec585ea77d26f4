// Stand-in for com.aliyun.im.interaction.ImAttachmentProgressCallback (Alibaba Cloud AliVCIM instant messaging SDK, not served): upload progress events.
package com.aliyun.im.interaction;

public interface ImAttachmentProgressCallback {
    void onProgress(ImAttachmentProgress progress);
}
