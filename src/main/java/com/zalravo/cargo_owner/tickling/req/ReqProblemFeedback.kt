/*
 * Request and response types for problem feedback. Each request class passes its API path to
 * BaseNewRequest and carries its body as properties. Its type parameter names the response the
 * caller receives. Paged requests default to page 1 with 10 rows. The top-level functions turn
 * response codes and address parts into display text.
 */
package com.zalravo.cargo_owner.tickling.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData

/** 问题反馈列表 */
data class Req1QueryProblemFeedbackPage(
    var nowPage: Int = 1,
    var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageList<RspProblemListData>>>("mms-app/mms/problemFeedback/queryProblemFeedbackPage")

/** 提交问题反馈 */
class Req2AddProblemFeedback : BaseNewRequest<BaseRsp<ResultData>>("mms-app/mms/problemFeedback/addProblemFeedback") {
    var problemDescription: String? = null
    var orderId: String? = null
    var contacter: String? = null
    var contacterPhone: String? = null
    /** 图片地址，逗号分隔 */
    var pfUrls: String? = null
    var taggedValue: String? = null
    var problemType: String? = null
    var source: String? = null
}

/** 问题反馈详情 */
data class Req3ProblemFeedbackDetail(
    var feedbackId: String? = ""
) : BaseNewRequest<BaseRsp<RspProblemListData>>("mms-app/mms/problemFeedback/problemFeedbackDetail")

/** 问题分类 */
class ReqQueryProblemFeedbackProblemTypeEnum :
    BaseNewRequest<BaseRsp<RspQueryProblemFeedbackProblemTypeEnum>>("mms-app/mms/problemFeedback/queryProblemFeedbackProblemTypeEnum")

/** 可反馈的运单 */
data class ReqQueryPromblemFeedbackOrderList(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var orderId: String = ""
) : BaseNewRequest<BaseRsp<PageList<RspQueryPromblemFeedbackOrderList>>>("oms-consignor-app/order/problemFeedback/queryPromblemFeedbackOrderList")

/**
 * Serves both as a feedback list row (inside PageList) and as the detail response from
 * Req3ProblemFeedbackDetail.
 */
data class RspProblemListData(
    var feedbackId: String? = null,
    var problemId: String? = null,
    /** 0 待处理 1 处理中 2 已处理 */
    var state: String? = null,
    var contacter: String? = null,
    var contacterPhone: String? = null,
    var orderId: String? = null,
    var problemDescription: String? = null,
    var pfUrls: String? = null,
    var replyContent: String? = null,
    var createdTime: String? = null
) : ResultData()

/**
 * A null or unknown state gives an empty string; for example "3" shows nothing.
 */
fun formatState(data: RspProblemListData): String = when (data.state) {
    "0" -> "待处理"
    "1" -> "处理中"
    "2" -> "已处理"
    else -> ""
}

/**
 * list may be null when the response has no types, so callers must check it before reading.
 */
class RspQueryProblemFeedbackProblemTypeEnum(
    var list: List<RspQueryProblemFeedbackProblemTypeEnumList>? = null
) : ResultData()

data class RspQueryProblemFeedbackProblemTypeEnumList(
    var key: String? = null,
    var value: String? = null
)

data class RspQueryPromblemFeedbackOrderList(
    var orderId: String? = null,
    var goodsDescription: String? = null,
    var consignorCompany: String? = null,
    var money: String? = null,
    var despatchCity: String? = null,
    var despatchDis: String? = null,
    var deliverCity: String? = null,
    var deliverDis: String? = null,
    /** 0 包车价 1 单价 */
    var freightType: String? = null
)

/**
 * Null parts become empty strings. A missing city with district "A" gives "A", and both missing
 * give an empty string.
 */
fun formatStartAddress(data: RspQueryPromblemFeedbackOrderList): String = "${data.despatchCity ?: ""}${data.despatchDis ?: ""}"

/**
 * Same rule as formatStartAddress, using the delivery city and district.
 */
fun formatEndAddress(data: RspQueryPromblemFeedbackOrderList): String = "${data.deliverCity ?: ""}${data.deliverDis ?: ""}"

/**
 * Only "1" means unit price. Any other value, null included, shows 包车价.
 */
fun formatFreightType(data: RspQueryPromblemFeedbackOrderList): String = if (data.freightType == "1") "单价" else "包车价"
