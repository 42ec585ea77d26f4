// Stand-in for com.aliyun.im.interaction.ImGroupInfo (Alibaba Cloud AliVCIM instant messaging SDK, not served): a joined group.
package com.aliyun.im.interaction;

public class ImGroupInfo {
}
