/*
 * Describes one request to the queryCollectInfoForEdit endpoint. Its mutable properties carry the
 * list filters, selection flags and sort settings. The parent BaseNewRequest is typed so that the
 * reply is read as BaseRsp<RspQueryCollectInfo>. The properties are normally filled in bulk by
 * initReReqQueryCollectInfo before the request is sent.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Every property starts null except businessType "1", sort "settleTime" and order "desc".
 * initReReqQueryCollectInfo never touches autoOperFlag, keyIds, allCheckFlag or businessType, so a
 * caller that needs them must set them directly.
 */
class ReqQueryCollectInfoForEdit(
    var applyId: String? = null,
    var queryType: String? = null,
    var autoOperFlag: String? = null,
    var businessType: String? = "1",
    var feeType: String? = null,
    var subsidiaryId: String? = null,// 子公司id
    var keyIds: String? = null,
    var buyerName: String? = null,
    var allCheckFlag: String? = null,
    var settleType: String? = null,
    var orderNumber: String? = null,
    var waybillNumbers: String? = null,
    var plateNumber: String? = null,
    var orderTitle: String? = null,
    var despatchCompany: String? = null,
    var deliverCompany: String? = null,
    var startPlace: String? = null,
    var endPlace: String? = null,
    var settleTimeS: String? = null,
    var settleTimeE: String? = null,
    var orderPublicTimeS: String? = null,
    var orderPublicTimeE: String? = null,
    var cargoName: String? = null,
    var remark3: String? = null,
    var delistTimeS: String? = null,
    var delistTimeE: String? = null,
    var startTimeS: String? = null,
    var startTimeE: String? = null,
    var endTimeS: String? = null,
    var endTimeE: String? = null,
    var billingFlag : String? = null,
    var billNo : String? = null,
    var accountPeriod : String? = null,
    var sort : String ="settleTime",
    var order : String ="desc",
    var orderPublishTime: String? = null,
    var billCheckTimeS: String? = null,
    var billCheckTimeE: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var settleTime: String? = null
) : BaseNewRequest<BaseRsp<RspQueryCollectInfo>>("ams-app/ams/app/invoice/manage/queryCollectInfoForEdit")
