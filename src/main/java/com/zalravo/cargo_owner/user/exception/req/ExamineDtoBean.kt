/*
 * A mutable record of one exception order under review: its order and exception identity, review
 * state and opinions, the despatch and delivery ends (each split into province, city, district and
 * place), and the vehicle and driver. Every field except id starts null, so callers must handle
 * absent values.
 */
package com.zalravo.cargo_owner.user.exception.req

class ExamineDtoBean {

    var orderId: String? = null
    var exceptionType: String? = null
    var examineOpinion: String? = null
    var examineState: String? = null
    var examineStateName: String? = null
    var consignorCompany: String? = null
    var despatchName: String? = null
    var despatchMobile: String? = null
    var despatchPro: String? = null
    var despatchCity: String? = null
    var despatchDis: String? = null
    var despatchPlace: String? = null
    var deliver: String? = null
    var deliverPro: String? = null
    var deliverCity: String? = null
    var deliverDis: String? = null
    var deliverPlace: String? = null
    var handleOpinion: String? = null
    /**
     * id starts as the string "0" rather than null, so it is non-null even before it is assigned.
     */
    var id: String = "0"// 申请单号
    var message: String? = null
    var plateNumber: String? = null
    var driverUserName: String? = null
    var driverMobile: String? = null
    var showHandleOpinion: String? = null
    var remarks: String? = null
    var submitterType:String? = null
    var LTLOrderFlag: String? = null
    var despatch: String? = null

}
