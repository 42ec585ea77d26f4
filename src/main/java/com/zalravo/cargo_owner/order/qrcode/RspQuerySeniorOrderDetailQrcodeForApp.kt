package com.zalravo.cargo_owner.order.qrcode

import com.zalravo.comm.http.entity.ResultData

/**
 * Like the huge-order response, but order details come as SeniorGoodsItem, possibly null.
 */
data class RspQuerySeniorOrderDetailQrcodeForApp(var qrCodeUrl: String = "",var signQrCodeUrl:String="",var orderInfo: SeniorGoodsItem? =null):ResultData()
