/*
 * Holds one dispatch task row of an order, with driver, vehicle and timing fields, each defaulting
 * to an empty string.
 */
package com.zalravo.cargo_owner.transport.req

import com.zalravo.comm.http.entity.ResultData

class RspTransportAdjustV1(
    val orderId:String = "",
    val relationType:String = "",
    val delistTime:String ="",
    val driverUserName:String ="",//	:	车主姓名
    val driverMobile:String = "",//	:	手机号
    val startTime:String = "",//	:	运单生产时间
    val endTime:String = "",//	:	运单完成时间
    val plateNumber:String = "",//"车牌号码
) : ResultData()
