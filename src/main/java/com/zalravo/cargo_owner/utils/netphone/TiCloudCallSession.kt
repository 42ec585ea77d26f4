package com.zalravo.cargo_owner.utils.netphone

/**
 * 体连通道单次通话的上下文：通道、有效拨号信息与结果回调。
 */
class TiCloudCallSession(
    val channel: TiCloudChannel,
    val effective: NetPhoneUtils.EffectiveCall,
    val result: ((Boolean, String?) -> Unit)?,
)
