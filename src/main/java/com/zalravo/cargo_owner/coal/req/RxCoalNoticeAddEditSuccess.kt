package com.zalravo.cargo_owner.coal.req

/**
 * 通知新增/编辑成功事件
 */
data class RxCoalNoticeAddEditSuccess(var success: Boolean = true)
