package com.zalravo.cargo_owner.user.setting.model

/**
 * @desc:   服务协议相关
 */
data class ContentIdItem(
    var contentId: String? = null,//"服务协议id",
    var contentDesc: String? = null,//"服务协议内容",
    var contentDescAlias: String? = null,//"服务协议混淆编号",
)
