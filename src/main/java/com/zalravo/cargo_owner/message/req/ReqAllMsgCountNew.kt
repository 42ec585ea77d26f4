/*
 * Requests every category's unread count with its latest message, and sums the counts into one
 * total.
 */
package com.zalravo.cargo_owner.message.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/** 各类消息未读数量 */
class ReqAllMsgCountNew : BaseNewRequest<BaseRsp<RspAllMsgCountNew>>("mms-app/mms/inform/queryAllMsgCountNew")

/**
 * calcTotalNum gives 0 for a null reply or a null countList; for example, counts 2, 0 and 5 total
 * 7.
 */
class RspAllMsgCountNew(
    var countList: List<RspMsgCount>? = null
) : ResultData()

/** 一类消息：未读数量与最新一条 */
data class RspMsgCount(
    var informType: Int = 0,
    var count: Int = 0,
    var title: String? = null,
    var time: String? = null
)

/** 全部未读数量 */
fun calcTotalNum(rsp: RspAllMsgCountNew?): Int = rsp?.countList?.sumOf { it.count } ?: 0
