/*
 * Request for an order's price ahead of modifying it; the reply is parsed as RespQueryPrice.
 */
package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqTmsModifyBeforeQueryPrice(var orderId:String="") :
    BaseNewRequest<BaseRsp<RespQueryPrice>>("oms-consignor-app/order/addAgileOrder/modifyBeforeQueryPrice")
