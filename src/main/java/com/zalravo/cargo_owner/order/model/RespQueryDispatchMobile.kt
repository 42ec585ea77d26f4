/*
 * Response carrying dispatch contact numbers, dispatcher and activity ids, and a promotion tip,
 * link and QR image.
 */
package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.ResultData

data class RespQueryDispatchMobile(
    var dispatchMobile: String = "",  //调度电话
    var delistConsultMobile: String = "",  //摘单调度电话
    var dispatchId: String = "", //派单人id
    var activityId: String = "",
    var promoteTip: String = "", //提示语
    var promotionLink: String = "", //二维码地址
    var qrCode: String = "", //二维码图片base64
    var hugeOrderId: String? = null, //大运单号
) : ResultData()
