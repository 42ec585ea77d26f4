package com.zalravo.cargo_owner.order.findcar.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 找车进度响应
 */
data class RspQueryOrderFindCarProgressList(
    /**
     * 货主订单Id
     */
    var orderId: Long = 0L,
    /**
     * 找车进度列表
     */
    var findCarProgressList: List<FindCarProgressItem> = emptyList()
) : ResultData()
