// Stand-in for com.aliyun.im.interaction.ImAreaCode (Alibaba Cloud AliVCIM instant messaging SDK, not served): service area.
package com.aliyun.im.interaction;

public enum ImAreaCode {
    DEFAULT, CN, SEA
}
