package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.ResultData
import java.io.Serializable

/**
 * Response payload for an appointment guide sheet. Every String field except lastHandleMessage and
 * pickResultStr defaults to empty rather than null, so a missing JSON field reads as "". The Int
 * status fields default to 0. Serializable lets it pass through an Intent or Bundle.
 */
data class RspAppointmentGuideData(
    var appointmentTime: String = "",//预约取货时间
    var callOutGuideCode: String = "",//预约指导单编号
    var carrierMobile: String  = "",//承运司机手机号
    var carrierName: String = "",//承运司机姓名
    var carrierUserId: String = "",//承运司机id
    var carrierVehicleNum: String = "",//承运车牌号
    var despatchPro: String = "",//发货省份
    var despatchCity: String = "",//发货城市
    var despatchDis: String = "",//发货区/县
    var deliverPro: String= "",//收货省份
    var deliverCity: String= "",//收货城市
    var deliverDis: String= "",//收货区/县
    var freightPrice: String= "",//运费
    var productName: String= "",//品名
    var expectedLoadingTime: String= "",//期望装车时间
    var lastGuideResult: String= "",//上次指导单结果描述
    var remarks: String= "",//备注
    var callOutGuideId: String= "",//指导单id
    var lastHandleMessage: String? = null,//上次处理信息
    var readStatus: Int= 0,//阅读状态
    var pickResult: Int= 0,//取货结果
    var pickResultStr: String ?= "",//取货结果描述
    var sheetStatus: Int= 0//运单状态
) : Serializable, ResultData()
