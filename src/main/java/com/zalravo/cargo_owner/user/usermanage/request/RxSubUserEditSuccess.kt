package com.zalravo.cargo_owner.user.usermanage.request

/**
 * 新增子账户，或者编辑子帐号成功通知
 */
data class RxSubUserEditSuccess(
    var childId: String = "",
    var success : Boolean = true
)
