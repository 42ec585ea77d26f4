// Stand-in for com.aliyun.im.interaction.ImSdkCallback (Alibaba Cloud AliVCIM instant messaging SDK, not served): result of a call.
package com.aliyun.im.interaction;

import com.aliyun.im.common.Error;

public interface ImSdkCallback {
    void onSuccess();

    void onFailure(Error error);
}
