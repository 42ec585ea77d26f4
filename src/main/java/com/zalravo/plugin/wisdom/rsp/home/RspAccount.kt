package com.zalravo.plugin.wisdom.rsp.home

import com.zalravo.comm.http.entity.ResultData

/**
 * One order still to be paid (oms-consignor-app/consignor/queryOrderListToPay).
 */
class RspAccount : ResultData() {
    var totalFeeToPay: String? = null
    var despatchCity: String? = null
    var despatchDis: String? = null
    var deliverCity: String? = null
    var deliverDis: String? = null
    var cargoName: String? = null
    var cargoCategory: String? = null
    var weight: String? = null
    var vehicleLength: String? = null
    var vehicleType: String? = null
    var pbconsignorDisplayMoney: String? = null
    var orderModel: String? = null
}
