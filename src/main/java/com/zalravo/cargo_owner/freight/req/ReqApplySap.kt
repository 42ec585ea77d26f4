/*
 * Holds the enterprise, legal representative and operator details for a loan application. It is
 * bound to the relative path ams-app/loan/apply/applySap, and its response type is a BaseRsp
 * wrapping RspApplySap.
 */
package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Every constructor parameter is a mutable property with a default, so callers can create it empty
 * and set fields one by one. capitalType and the fields from contactAddress to operatorMobile
 * default to an empty string, while the rest default to null.
 */
class ReqApplySap(
    // 资金类型
    var capitalType: String = "",
    // 客户编号
    var customerId: String? = null,
    // 企业统一社会信用代码
    var unifiedSocialCreditCode: String? = null,
    // 企业注册地址
    var enterpriseRegisteredAddress: String? = null,
    // 法定代表人
    var legalDeputy: String? = null,
    var enterpriseEntryDate: String? = null,
    var legalDeputyCertificate: String? = null,
    var legalDeputyCertificateNo: String? = null,
    var legalDeputyMobile: String? = null,
    var legalDeputyActualControllerFlag: String? = null,
    var enterpriseIndustry: String? = null,
    var enterpriseEstablishDate: String? = null,
    var enterpriseStaffCount: String? = null,
    var enterpriseScale: String? = null,
    var enterpriseBusinessScope: String? = null,
    var economicType: String? = null,
    var customerName: String? = null,
    var fristTradeDate: String? = null,
    // 操作人id
    var userId: String? = null,
    // 操作人姓名
    var userName: String? = null,
    // 经营地址
    var contactAddress: String = "",
    // 身份证人像面地址
    var legalDeputyCertificateFrontUrl: String = "",
    // 身份证国徽面地址
    var legalDeputyCertificateBackUrl: String = "",
    // 经办人姓名
    var operatorName: String = "",
    // 经办人证件类型
    var operatorCertificateType: String = "",
    // 经办人证件号码
    var operatorCertificateNo: String = "",
    // 经办人证件有效期
    var operatorCertificateEndDate: String = "",
    // 经办人手机号
    var operatorMobile: String = ""
) : BaseNewRequest<BaseRsp<RspApplySap>>("ams-app/loan/apply/applySap")
