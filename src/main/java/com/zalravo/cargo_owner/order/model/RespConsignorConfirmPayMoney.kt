/*
 * Response holding the payable amount as a nullable string, default empty.
 */
package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.ResultData

data class RespConsignorConfirmPayMoney(
    var money:String?="" //货主需支付金额
) : ResultData()
