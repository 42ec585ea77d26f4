/*
 * Defines a request of fourteen mutable string fields, each defaulting to empty, that passes a
 * fixed endpoint path to BaseNewRequest and types its expected response as BaseRsp wrapping
 * ResultData.
 */
package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

 data class ReqAppointmentGuideAdd(var carrierMobile:String = "",//见证人手机号
                                   var carrierName:String = "",//见证人姓名
                                   var carrierUserId:String = "",//见证人ID
                                   var carrierVehicleNum:String = "",//见证人司机车牌号
                                   var despatchPro:String = "",//托运方所属省
                                   var despatchCity:String = "",//托运方所属市
                                   var despatchDis:String = "",//托运方所属区
                                   var deliverPro:String = "",//承运方所属省
                                   var deliverCity:String = "",//承运方所属市
                                   var deliverDis:String = "",//承运方所属区
                                   var freightPrice:String = "",//运费金额
                                   var productName:String = "",//货物名称
                                   var expectedLoadingTime:String = "",//计划装货时间
                                   var remarks:String = ""//备注
) : BaseNewRequest<BaseRsp<ResultData>>("wo-app/callOut/appointmentGuide/addAppointmentGuide")
