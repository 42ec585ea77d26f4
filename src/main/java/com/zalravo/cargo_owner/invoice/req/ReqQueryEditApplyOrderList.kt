/*
 * Gathers the filter, sort and paging fields for the queryEditApplyOrderList path, with the reply
 * typed as BaseRsp wrapping a PageList of RspQueryCanApplyOrderList. Every filter starts as null,
 * so a new instance narrows nothing until its fields are set, either directly or by copying them
 * from another instance with setData. Paging starts at page 1 with 10 rows, sorted by settleTime
 * in descending order.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * nowPage is a var, so one instance can be moved on to later pages, while pageSize and
 * businessType are vals fixed at construction; isFilter defaults to false.
 */
class ReqQueryEditApplyOrderList(
    var queryType: String? = null,
    var applyId: String? = null,
    var subsidiaryId: String? = null,
    var title: String? = null,
    var actualPerson: String? = null,
    val businessType: String = "1",
    var feeType: String? = null,
    var settleType: String? = null,
    var orderNumber: String? = null,
    var waybillNumbers: String? = null,
    var plateNumber: String? = null,
    var orderTitle: String? = null,
    var despatchCompany: String? = null,
    var deliverCompany: String? = null,
    var startPlace: String? = null,
    var endPlace: String? = null,
    var checkNumber: String? = null,
    var settleTimeS: String? = null,
    var settleTimeE:String? = null,
    var orderPublicTimeS:String? = null,
    var orderPublicTimeE:String? = null,
    var cargoName:String? = null,
    var remark3:String? = null,
    var delistTimeS:String? = null,
    var delistTimeE:String? = null,
    var startTimeS:String? = null,
    var startTimeE:String? = null,
    var endTimeS:String? = null,
    var endTimeE:String? = null,
    var billingFlag:String? = null,
    var billNo:String? = null,
    var accountPeriod:String? = null,
    var billCheckTimeS:String? = null,
    var billCheckTimeE:String? = null,
    var sort: String = "settleTime",
    var order:String = "desc"
    ,var orderPublishTime:String? = null
    ,var startTime:String? = null
    ,var endTime:String? = null
    ,var settleTime:String? = null
    ,var timeType:String? = null
    ,var cargoNameExact:String? = null
    , var isFilter:Boolean =false
    ,val pageSize: Int = 10, var nowPage: Int = 1) :
    BaseNewRequest<BaseRsp<PageList<RspQueryCanApplyOrderList>>>("ams-app/ams/app/invoice/manage/queryEditApplyOrderList")
