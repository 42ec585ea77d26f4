/*
 * Wraps one page of report rows with its paging counters and optional totals, and extends the
 * shared ResultData response type.
 */
package com.zalravo.cargo_owner.report.req

import com.zalravo.comm.http.entity.ResultData

class RpsReportHomePageList<E:Any>(
        var pageSize: Int = 0,
        var nowPage: Int = 0,
        var totalSize:Int=0,
        var totalPage:Int=0,
        var rootArray: List<E>? = null,
        var totalData: RspReportTotalData? = null
) : ResultData()
