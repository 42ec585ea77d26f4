/*
 * Declares the message-centre requests. Each class names its endpoint and carries its fields as
 * the parameters. The generic type says how the reply is parsed: a page of RspTipsInfoNew for the
 * two list calls, a detail or a read result for two others, and a bare ResultData where only
 * success matters.
 */
package com.zalravo.cargo_owner.message.req

import com.zalravo.cargo_owner.message.rsp.RspReadTipsByType
import com.zalravo.cargo_owner.message.rsp.RspTipsDetail
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData

/** 标记一类(或全部: allFlag = "1")消息为已读 */
class ReqReadTipsByType(
    var informType: String? = null,
    var year: String? = null,
    var month: String? = null,
    var informId: String? = null,
    var informAppId: String? = null,
    var allFlag: String? = null
) : BaseNewRequest<BaseRsp<RspReadTipsByType>>("mms-app/mms/inform/readTipsByType")

/** 一类消息的分页列表 */
class ReqTipsInfoNew(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var type: Int = 0
) : BaseNewRequest<BaseRsp<PageList<RspTipsInfoNew>>>("mms-app/mms/inform/queryTipsInfoNew")

/** 一类消息的历史分页列表(按年月) */
class ReqTipsHistoryInfoNew(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var year: String = "",
    var month: String = "",
    var type: Int = 0
) : BaseNewRequest<BaseRsp<PageList<RspTipsInfoNew>>>("mms-app/mms/inform/queryTipsHistoryInfoNew")

/**
 * One row of either list call; the list screen opens details by informAppId and shows the unread
 * mark from readType.
 */
data class RspTipsInfoNew(
    var informAppId: String? = null,
    var informId: String? = null,
    var informAppTitle: String? = null,
    var informAppContent: String? = null,
    /** 0 未读 1 已读 */
    var readType: String? = null,
    var informType: String? = null,
    var createdTime: String? = null
)

/** 告知：已知晓一条消息 */
class ReqHandleInform(
    var informAppId: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/mms/inform/handleInform")

/** 批量删除消息 */
class ReqBatchDelete(
    var informAppIds: List<String>? = null
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/mms/inform/batchDelete")

/** 消息详情 */
class ReqToTipsDetail(
    var informAppId: String? = null
) : BaseNewRequest<BaseRsp<RspTipsDetail>>("mms-app/mms/inform/toTipsDetail")

/** 标记一条消息为已读 */
class ReqReadTipsInfo(
    var informAppId: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/mms/inform/readTipsInfo")
