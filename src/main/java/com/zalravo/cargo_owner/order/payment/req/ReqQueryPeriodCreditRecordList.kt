package com.zalravo.cargo_owner.order.payment.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 逾期接口
 */
class ReqQueryPeriodCreditRecordList(
    // 页码
    var page: Int = 1,
    var rows: Int = 10,
    var customerId: String? = null,
    var userId: String? = null,
    var childUserId: String? = null,
    // 运单号
    var bizNo: String? = null,
    // 是否逾期
    var isOverdue: String? = null,
    var effectEndTimeS: String? = null,
    var effectEndTimeE: String? = null,
    var subsidiaryId: String? = null,
    var capitalType: String? = null,
    var transactionType: String? = null,
    var businessType: String = "1",
    var bizNoList: List<String>? = null,
    var businessUserIds: List<String>? = null,
    // 逾期天数
    var overdueDay: String? = null,

) :
    BaseNewRequest<BaseRsp<PageList<RspQueryPeriodCreditRecordList>>>("ams-app/ams/quotaApp/queryPeriodCreditRecordList")
