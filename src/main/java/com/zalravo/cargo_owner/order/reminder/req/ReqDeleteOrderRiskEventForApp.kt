package com.zalravo.cargo_owner.order.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/***
 * 功能描述:删除预警信息接口
 ***/
class ReqDeleteOrderRiskEventForApp(
   var orderId: String? = null,
   var tabType: String? = null,  /*页签类型*/
) :
   BaseNewRequest<BaseRsp<ResultData>>("/oms-consignor-app/risk/event/deleteOrderRiskEventForApp")
