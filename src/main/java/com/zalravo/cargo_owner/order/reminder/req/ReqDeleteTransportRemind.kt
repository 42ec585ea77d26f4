package com.zalravo.cargo_owner.order.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/***
 * 功能描述:删除指定订单的提示信息接口
 ***/
class ReqDeleteTransportRemind(
   var id: String? = null,/**主键id*/
   var orderId: String? = null, /**订单编码*/
   var yearMonth: String? = null,/**年月*/
) :
   BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/consignorTransportRemind/deleteTransportRemind")
