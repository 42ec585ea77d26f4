/*
 * Common order QR code reply: one image URL, empty by default, plus order details that may be
 * null.
 */
package com.zalravo.cargo_owner.order.qrcode

import com.zalravo.comm.http.entity.ResultData

data class RspQueryCommonOrderDetailQrcodeForApp(var qrCodeUrl: String ="", var orderInfo: OrderInfo? =null):ResultData()
