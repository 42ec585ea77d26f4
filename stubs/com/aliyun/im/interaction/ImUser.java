// Stand-in for com.aliyun.im.interaction.ImUser (Alibaba Cloud AliVCIM instant messaging SDK, not served): a user.
package com.aliyun.im.interaction;

public class ImUser {
    public String userId = "";
}
