/*
 * Response listing a batch's existing carriers: appointed and joined carrier lists, both nullable
 * and null by default, plus IfPresent and Max fields held as strings defaulting to empty.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.comm.http.entity.ResultData

data class RspQueryAlreadyHasCarrier( //查询批次已有的承运商
    var hugeOrderAppointBeanList: MutableList<AppointCarrierInfo>? = null,
    var joinCarrierList: MutableList<AppointCarrierInfo>? = null,
    var carrierIfPresent: String = "",
    var carrierArrayIfPresent: String = "",
    var joinCarrierIfPresent: String = "",
    var carrierMax: String = "",
    var groupMax: String = "",
    var staffMax: String = ""
) : ResultData()
