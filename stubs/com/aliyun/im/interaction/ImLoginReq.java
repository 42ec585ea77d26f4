// Stand-in for com.aliyun.im.interaction.ImLoginReq (Alibaba Cloud AliVCIM instant messaging SDK, not served): login request.
package com.aliyun.im.interaction;

public class ImLoginReq {
    public ImUser user = new ImUser();
    public ImAuth userAuth;
}
