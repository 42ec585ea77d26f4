/*
 * Describes a paged query of invoice applications, filtered by state, creation time range and
 * cargo name.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Paging starts at nowPage 1 with pageSize 10, appApplyState defaults to 1, and the filters stay
 * null until set.
 */
class ReqQueryApplyList(
        var appApplyState: Int = 1,
        var nowPage: Int = 1,
        var pageSize: Int = 10,
        var createTimeS: String? = null,
        var createTimeE: String? = null,
        var cargoNameExact: String? = null,
        val businessType: String = "1"
) : BaseNewRequest<BaseRsp<PageList<RspQueryApplyList>>>("ams-app/ams/app/invoice/manage/queryApplyList")
