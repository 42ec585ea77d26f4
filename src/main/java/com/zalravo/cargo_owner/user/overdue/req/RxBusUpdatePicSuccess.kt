package com.zalravo.cargo_owner.user.overdue.req

/**
 * 更新图片成功事件
 */
data class RxBusUpdatePicSuccess(
    var success: Boolean = false
)
