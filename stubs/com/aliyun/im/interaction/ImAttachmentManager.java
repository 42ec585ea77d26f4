// Stand-in for com.aliyun.im.interaction.ImAttachmentManager (Alibaba Cloud AliVCIM instant messaging SDK, not served): attachment uploads. No server: an upload
// succeeds once the local file is found.
package com.aliyun.im.interaction;

import com.aliyun.im.common.Error;

import java.io.File;

public class ImAttachmentManager {
    public void uploadAttachment(ImRequestId requestId, ImAttachmentReq req, ImSdkValueCallback<ImAttachment> callback,
                                 ImAttachmentProgressCallback progressCallback) {
        if (req.path == null || !new File(req.path).isFile()) {
            callback.onFailure(new Error(-1, "attachment file not found: " + req.path));
            return;
        }
        ImAttachmentProgress progress = new ImAttachmentProgress();
        progress.progress = 100;
        progressCallback.onProgress(progress);
        callback.onSuccess(new ImAttachment(requestId.getId()));
    }

    public void deleteAttachment(ImAttachment attachment, ImSdkCallback callback) {
        callback.onSuccess();
    }

    public void cancelAttachmentUpload(ImRequestId requestId, ImSdkCallback callback) {
        callback.onSuccess();
    }
}
