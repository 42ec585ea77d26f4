package com.zalravo.cargo_owner.coal.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

// 列表
class ReqCoalNoticeList(
    var pageNum :Int = 1,
    var targetType :String = "",// 目标渠道，1：客户，2：承运商，3：全部，4：热点/重点

    var pageSize :Int = 10
):BaseNewRequest<BaseRsp<PageList<RspCoalNoticeList>>>("mms-app/notice/queryNoticeByPage")
