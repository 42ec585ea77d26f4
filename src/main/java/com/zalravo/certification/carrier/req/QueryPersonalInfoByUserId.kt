/*
 * Holds the personal certification details that the lookup request returns for one user. Every
 * field is nullable and defaults to null, so an instance can be built with no arguments.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.ResultData

class QueryPersonalInfoByUserId(
    //个人认证用户Id
    var userId: String? = null,
    var vehicleId: String? = null,
    var shippingId: String? = null,
    //客户名称
    var customerName: String? = null,
    //手机号
    var mobile:String? = null,
    //信息内容
    var content:String? = null,
    //头像URL
    var headUrl:String? = null,

    ): ResultData() {
}
