/*
 * Paged request for change history, filtered by selectType and title, and typed to a BaseRsp
 * wrapping a PageList of RspQueryChangeHistoryItem.
 */
package com.zalravo.cargo_owner.order.change.manage.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

data class ReqQueryChangeHistory(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var selectType: String = "",
    var title: String = ""
) : BaseNewRequest<BaseRsp<PageList<RspQueryChangeHistoryItem>>>("oms-consignor-app/consignor/changeApp/queryChangeHistory")
