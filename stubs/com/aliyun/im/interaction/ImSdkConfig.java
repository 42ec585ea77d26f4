// Stand-in for com.aliyun.im.interaction.ImSdkConfig (Alibaba Cloud AliVCIM instant messaging SDK, not served): SDK settings.
package com.aliyun.im.interaction;

public class ImSdkConfig {
    public String deviceId;
    public String appId;
    public String appSign;
    public ImAreaCode areaCode = ImAreaCode.DEFAULT;
}
