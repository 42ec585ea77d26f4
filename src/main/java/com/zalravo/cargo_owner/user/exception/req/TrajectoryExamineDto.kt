/*
 * Holds the appeal record of a trajectory exception, carried as examineDto in
 * TrajectoryExceptionDetail. Every field is a mutable nullable String that defaults to null, so
 * any value left unset stays null.
 */
package com.zalravo.cargo_owner.user.exception.req

class TrajectoryExamineDto {
    var monitorId: String? = null
    var orderId: String? = null
    var userId: String? = null
    var carrierId: String? = null
    var driverUserName: String? = null
    var driverMobile: String? = null
    /**
     * The despatch address is split into full text, province, city, district and place, plus a
     * contact name and mobile number. The deliver fields below follow the same layout.
     */
    var despatch: String? = null
    var despatchPro: String? = null
    var despatchCity: String? = null
    var despatchDis: String? = null
    var despatchPlace: String? = null
    var despatchName: String? = null
    var despatchMobile: String? = null
    var deliver: String? = null
    var deliverPro: String? = null
    var deliverCity: String? = null
    var deliverDis: String? = null
    var deliverPlace: String? = null
    var deliverName: String? = null
    var deliverMobile: String? = null
    var plateNumber: String? = null
    var examineOpinion: String? = null
    var examineState: String? = null
    var examineBy: String? = null
    var examineTime: String? = null
    var remarks: String? = null
    var haveFranchiser: String? = null
    var consignorCompany: String? = null
    var dealTime: String? = null
    var message: String? = null
    var submitterType: String? = null
    var exceptionType: String? = null
    var createdBy: String? = null
    var createdTime: String? = null
    var lastUptBy: String? = null
    var lastUptTime: String? = null
    var needFlag: String? = null
    /**
     * The display name is kept beside the raw examineState code, and nothing here keeps the two in
     * step.
     */
    var examineStateName: String? = null
    var handleOpinion: String? = null
    var LTLOrderFlag: String? = null
    var showHandleOpinion: String? = null
}
