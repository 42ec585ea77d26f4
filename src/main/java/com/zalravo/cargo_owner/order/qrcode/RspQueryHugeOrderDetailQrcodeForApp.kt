/*
 * Huge order QR code reply: two QR code URLs, both empty by default, and GoodsItem details that
 * may be null.
 */
package com.zalravo.cargo_owner.order.qrcode

import com.zalravo.comm.http.entity.ResultData

data class RspQueryHugeOrderDetailQrcodeForApp(var qrCodeUrl: String = "",var signQrCodeUrl:String="",var hugeOrderInfo: GoodsItem? =null):ResultData()
