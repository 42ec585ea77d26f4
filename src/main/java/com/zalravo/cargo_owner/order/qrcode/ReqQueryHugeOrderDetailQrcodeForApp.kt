package com.zalravo.cargo_owner.order.qrcode

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询巨灵货源订单详情
 */
data class ReqQueryHugeOrderDetailQrcodeForApp(
    /***找货二维码编码*/
    var hugeOrderId: String = ""
) : BaseNewRequest<BaseRsp<RspQueryHugeOrderDetailQrcodeForApp>>("oms-consignor-app/consignor/qrCode/queryHugeOrderDetailQrcodeForApp")
