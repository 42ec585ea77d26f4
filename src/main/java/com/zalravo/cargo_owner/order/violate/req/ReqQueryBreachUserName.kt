/*
 * Request data with a required order id, whose reply is typed as EBreachUserName.
 */
package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryBreachUserName(var orderId: String) : BaseNewRequest<BaseRsp<EBreachUserName>>("/wo-app/order/toBreachAddV2")
