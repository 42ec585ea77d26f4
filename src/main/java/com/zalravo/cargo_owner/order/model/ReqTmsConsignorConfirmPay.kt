/*
 * Request for confirming the consignor's payment on one order; its reply is typed as BaseRsp of
 * RspTmsConsignorConfirmPay.
 */
package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqTmsConsignorConfirmPay(var orderId:String="") :
    BaseNewRequest<BaseRsp<RspTmsConsignorConfirmPay>>("oms-consignor-app/consignor/consignorConfirm/consignorConfirmPay")
