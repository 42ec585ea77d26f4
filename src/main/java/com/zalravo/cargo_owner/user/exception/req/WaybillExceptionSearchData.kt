package com.zalravo.cargo_owner.user.exception.req

/**
 * 搜索入参
 */
class WaybillExceptionSearchData(
    var plateNumber: String? = null,
    var orderId: String? = null
)
