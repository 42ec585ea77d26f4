/*
 * Supervision account info result with three parallel sections for registration, legal person and
 * beneficiary. Each section has an ID card number, front and back image URLs, start and end times
 * and a reject reason. Registration and legal person add a contact name and phone, and beneficiary
 * has a name instead. Only the legal person and beneficiary sections include an address.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.comm.http.entity.ResultData

class RspSupervisionAccountInfo :  ResultData() {
    /**
     * Ids are nullable Longs, and the flags and statuses that follow are nullable Ints, all null
     * until set.
     */
    var customerId: Long?=null
    var entrustRegisterFlag: Int?=null
    var consignorType: Int?=null
    var legalStatus: Int?=null
    var beneficiaryStatus: Int?=null
    var registerStatus: Int?=null
    var status: Int?=null
    var registerContacter: String?=null
    var registerPhone: String?=null
    var beneficiaryName: String?=null
    var beneficiaryIdCardNo: String?=null
    var registerRejectReason: String?=null
    var legalRejectReason: String?=null
    var beneficiaryRejectReason: String?=null
    var beneficiaryFrontUrl: String?=null
    var userId: Long?=null
    var legalFrontUrl: String?=null
    var legalBackUrl: String?=null
    var legalContacter: String?=null
    var legalContacterPhone: String?=null
    var registerIdCardNo: String?=null
    var registerFrontUrl: String?=null
    var registerBackUrl: String?=null
    var beneficiaryStartTime: String?=null
    var legalIdCardNo: String?=null
    var beneficiaryBackUrl: String?=null
    var registerStartTime: String?=null
    var beneficiaryEndTime: String?=null
    var legalEndTime: String?=null
    var registerEndTime: String?=null
    var beneficiaryAddress: String?=null
    var legalStartTime: String?=null
    var legalAddress: String?=null
}
