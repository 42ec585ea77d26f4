/*
 * Paged request for the change list, typed to a PageList of RspQueryChangeListItem; the defaults
 * fetch page 1 with 10 rows.
 */
package com.zalravo.cargo_owner.order.change.manage.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

data class ReqQueryChangeList(
    var nowPage: Int = 1,
    var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageList<RspQueryChangeListItem>>>("oms-consignor-app/consignor/changeApp/queryChangeList")
