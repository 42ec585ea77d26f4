// Stand-in for com.aliyun.im.interaction.ImAuth (Alibaba Cloud AliVCIM instant messaging SDK, not served): login credential.
package com.aliyun.im.interaction;

public class ImAuth {
    public String nonce;
    public String role;
    public long timestamp;
    public String token;
}
