package com.zalravo.cargo_owner.user.exception.req

/**
 * 运单异常搜索置空
 */
class RxWaybillExceptionSearchEmpty(
    var success: Boolean = false
)
