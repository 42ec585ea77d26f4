/*
 * Holds one trajectory stop point as plain string fields.
 */
package com.zalravo.cargo_owner.order.transport.model.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Unset coordinates default to "0.00", not to empty strings.
 */
class RspQueryTrajectoryStopLocationChildV2(
    var shiftingTime : String ="",//时间
    var longitude : String ="0.00",//经度
    var latitude : String ="0.00", //纬度
    var location : String ="" //位置
) : ResultData()
