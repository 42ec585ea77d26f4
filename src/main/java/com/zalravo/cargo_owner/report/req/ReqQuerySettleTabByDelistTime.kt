/*
 * Describes one page of report rows filtered by addresses, shipper and receiver company names and
 * a statistics time range. It shares ReqReportHome's response type, so both requests feed the same
 * page-list model, and paging defaults to page 1 with 10 rows.
 */
package com.zalravo.cargo_owner.report.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQuerySettleTabByDelistTime(
    /**	当前页	*/
    var nowPage: Int = 1,
    /**	每页大小	*/
    var pageSize: Int = 10,
    /**	起始位置	*/
    var startAddress: String? = null,
    /**	目的地	*/
    var endAddress: String? = null,
    /**	发货方公司名称	*/
    var despatchCompanyName: String? = null,
    /**	收货方公司名称	*/
    var deliverCompanyName: String? = null,
    /**	统计时间开始	*/
    var orderStatTimeStart: String? = null,
    /**	统计时间结束	*/
    var orderStatTimeEnd: String? = null,
) : BaseNewRequest<BaseRsp<RpsReportHomePageList<RpsReportHome>>>("oms-consignor-app/display/querySettleTabByDelistTime")
