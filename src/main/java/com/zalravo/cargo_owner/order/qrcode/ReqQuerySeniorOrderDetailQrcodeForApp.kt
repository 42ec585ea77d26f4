/*
 * Requests senior order QR code data by orderId, which defaults to empty; the reply is read as
 * RspQuerySeniorOrderDetailQrcodeForApp wrapped in BaseRsp.
 */
package com.zalravo.cargo_owner.order.qrcode

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqQuerySeniorOrderDetailQrcodeForApp(var orderId: String = "")
    : BaseNewRequest<BaseRsp<RspQuerySeniorOrderDetailQrcodeForApp>>("oms-consignor-app/consignor/qrCode/querySeniorOrderDetailQrcodeForApp")
