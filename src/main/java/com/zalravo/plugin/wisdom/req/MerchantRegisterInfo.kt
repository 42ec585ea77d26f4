package com.zalravo.plugin.wisdom.req

/**
 * Both flags are non-null, so a response omitting either field cannot build this class as
 * declared.
 */
data class MerchantRegisterInfo(
    val applyRegisterFlag:String,// 填写申请字段：Y:是
    val status:String,//驳回情况说明：Y  ===> 展示 申请被驳回 相关信息
)
