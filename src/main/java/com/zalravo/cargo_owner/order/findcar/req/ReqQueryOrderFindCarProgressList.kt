package com.zalravo.cargo_owner.order.findcar.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 搜索订单找车进度
 */
class ReqQueryOrderFindCarProgressList(
    /**
     * 货主订单Id
     */
    var orderId: Long = 0L
) : BaseNewRequest<BaseRsp<RspQueryOrderFindCarProgressList>>(
    "oms-consignor-app/findCarInApp/queryOrderFindCarProgressList"
)
