/*
 * Request for the amount the consignor must pay on one order, answered as
 * RespConsignorConfirmPayMoney.
 */
package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqTmsQueryConsignorConfirmPayMoney(var orderId:String="") :
    BaseNewRequest<BaseRsp<RespConsignorConfirmPayMoney>>("oms-consignor-app/consignor/consignorConfirm/queryConsignorConfirmPayMoney")
