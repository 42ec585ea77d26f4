package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 历史账单
 */
class ReqQueryRecordListCollect(
    var customerId: String? = null,//源头货主抬头
    var userId: String? = null,
    var isOverdue: String? = "1",
    var businessType: String? = "1",//业务类型，现默认为1：履约保证金
    var transactionType:String? = null//交易类型,默认为全部
): BaseNewRequest<BaseRsp<RspQueryRecordListCollect>>("ams-app/ams/quotaApp/queryRecordListCollect")
