package com.zalravo.cargo_owner.transport.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 更新订单关联关系
 */
class ReqTransportPlanUpdateOrderRelations constructor(
    var outOrderNumber: String = "",
    var orderIds: String = "",
    var orginOutOrderNumber: String = ""
) :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/youran/order/updateOrderRelations")
