/*
 * Holds one carrier express order record as a mutable data object that extends ResultData, so it
 * can be handled like other HTTP result types. Every constructor parameter has a default, which
 * lets Kotlin build an instance with no arguments and fill fields in afterwards.
 */
package com.zalravo.cargo_owner.order.express.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Most fields are strings that default to empty, so unset values read as "" rather than null.
 * LTPoundFlag is the only numeric field and starts at 0. selectFlag starts at "2", so a new record
 * begins in the selected state under the coding noted on that field.
 */
data class RspCarrierExpressData(
        var LTPoundFlag: Int = 0,
        var orderId: String = "",
        var preightType: String = "",
        var isAdvance: String = "",
        var signState: String = "",
        var plateNumber: String = "",
        var carrierUserType: String = "",
        var orderModel: String = "",
        var money: String = "",
        var deliverDis: String = "",
        var deliverCity: String = "",
        var deliverPro: String = "",
        var sendType: String = "",
        var despatchDis: String = "",
        var despatchCity: String = "",
        var despatchPro: String = "",
        var isTax: String = "",
        var carrierMobile: String = "",
        var carrierCustomerName: String = "",
        var vehicleLoad: String = "",
        var detailId: String = "",
        var driverMobile: String = "",
        var allCargoName: String = "",
        var weight: String = "",
        var vehicleType: String = "",
        var vehicleLength: String = "",
        var bigCarrierCompanyName: String = "",
        var bigCarrierMobile: String = "",
        var consignorCompany: String = "",
        var showPassFlag: String = "",
        var expressId: String = "",
        var depositState: String = "",
        var restrictBillingFlag: String = "",
        var dueSoonFlag: String = "",
        var selectFlag: String = "2",//0:不可选   1：可选 2：选中
        var LTLOrderFlag: String = "",//是否是零担(0.非零担 1.一口价零担 2.方量零担)
        var receiptMoney:String="",//回执押金
        var selfComment: String = ""//选车理由
) : ResultData()
