package com.zalravo.cargo_owner.order.consignor.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @Description 当前为WAIT_ADVANCE,调用接口后改为ADVANCED，表示已通过
*/
data class Req2DeliverConfirmAdvanceMoneyByOrderId(var detailIds: String = "",
                                       var orderIds: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignor/deliverConfirmAdvanceMoneyByOrderId")
