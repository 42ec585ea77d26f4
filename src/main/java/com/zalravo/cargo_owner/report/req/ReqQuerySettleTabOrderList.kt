/*
 * Asks for an order list filtered by query type, addresses, company names and a statistics time
 * range. Unlike the other report requests it carries no page number or size, and its response is a
 * generic PageList of RspQuerySettleTabOrderList.
 */
package com.zalravo.cargo_owner.report.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqQuerySettleTabOrderList(
    /**	查询类型	*/
    var queryType: String? = null,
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
) : BaseNewRequest<BaseRsp<PageList<RspQuerySettleTabOrderList>>>("oms-consignor-app/display/querySettleTabOrderList")
