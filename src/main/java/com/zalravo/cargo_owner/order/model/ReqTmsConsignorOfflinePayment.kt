/*
 * Request for marking one order's consignor payment as offline; the reply reuses the
 * pay-confirmation response type.
 */
package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqTmsConsignorOfflinePayment(var orderId:String="") :
    BaseNewRequest<BaseRsp<RspTmsConsignorConfirmPay>>("oms-consignor-app/consignor/consignorConfirm/consignorOfflinePayment")
