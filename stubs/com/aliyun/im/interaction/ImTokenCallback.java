// Stand-in for com.aliyun.im.interaction.ImTokenCallback (Alibaba Cloud AliVCIM instant messaging SDK, not served): hands a renewed credential back to the SDK.
package com.aliyun.im.interaction;

public interface ImTokenCallback {
    interface AuthProvider {
        ImAuth getAuth();
    }

    void onSuccess(AuthProvider provider);
}
