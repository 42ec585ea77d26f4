/*
 * Request sending an order id with a new consignor amount; the reply carries only the base
 * ResultData.
 */
package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqTmsModifyOrder(var orderId:String="" ,var consignorMoney:String="" ) :
    BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/order/addAgileOrder/modifyOrder")
