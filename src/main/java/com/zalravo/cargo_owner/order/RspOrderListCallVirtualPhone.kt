package com.zalravo.cargo_owner.order

import com.zalravo.comm.http.entity.ResultData

/**
 * 呼叫司机获取货主虚拟号
 */
data class RspOrderListCallVirtualPhone(
    var virtualNumber: String = "",//虚拟手机
) : ResultData()
