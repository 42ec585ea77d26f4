// Stand-in for com.aliyun.im.interaction.ImSdkValueCallback (Alibaba Cloud AliVCIM instant messaging SDK, not served): result of a call with a value.
package com.aliyun.im.interaction;

import com.aliyun.im.common.Error;

public interface ImSdkValueCallback<T> {
    void onSuccess(T value);

    void onFailure(Error error);
}
