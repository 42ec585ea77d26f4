/*
 * Request for one page of notices from queryNoticeByPage, with its reply typed as BaseRsp wrapping
 * a PageList of RspCementNoticeList.
 */
package com.zalravo.cargo_owner.cement.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqCementNoticeList(var pageNum: Int = 1, var targetType: String = "", var pageSize: Int = 10) :
    BaseNewRequest<BaseRsp<PageList<RspCementNoticeList>>>(
        "mms-app/notice/queryNoticeByPage"
    )
