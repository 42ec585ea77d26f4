/*
 * Describes the paged report query that queryList sends: a type and a statistics time range, with
 * paging defaulting to page 1 with 10 rows.
 */
package com.zalravo.cargo_owner.report.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqReportHome(
    /**	当前页	*/
    var nowPage: Int = 1,
    /**	每页大小	*/
    var pageSize: Int = 10,
    /**	类型	*/
    var type: String? = null,
    /**	统计时间开始	*/
    var orderStatTimeStart: String? = null,
    /**	统计时间结束	*/
    var orderStatTimeEnd: String? = null
) : BaseNewRequest<BaseRsp<RpsReportHomePageList<RpsReportHome>>>("oms-consignor-app/display/queryConsignorAppReportFromBigData")
