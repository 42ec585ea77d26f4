package com.zalravo.cargo_owner.order.consignor.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @Description 当前为WAIT_ADVANCE 调用拒绝接口后改为REFUSE,表示已拒绝
*/
data class Req3RepulseDeliverGoodsByOrderId(var detailId: String = "",     //单个的id
                                       var orderId: String = "",
                                       var repulseReason: String = ""     //拒绝理由
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignor/repulseDeliverGoodsByOrderId")
