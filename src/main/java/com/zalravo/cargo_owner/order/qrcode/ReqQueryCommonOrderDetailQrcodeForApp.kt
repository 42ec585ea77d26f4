package com.zalravo.cargo_owner.order.qrcode

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询普通订单详情
 */
data class ReqQueryCommonOrderDetailQrcodeForApp(
    /**
     * 扫码返回的编码
     */
    var orderId: String = ""
) :
    BaseNewRequest<BaseRsp<RspQueryCommonOrderDetailQrcodeForApp>>("oms-consignor-app/consignor/qrCode/queryCommonOrderDetailQrcodeForApp")
