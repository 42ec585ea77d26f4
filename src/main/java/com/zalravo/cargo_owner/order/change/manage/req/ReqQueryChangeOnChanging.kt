/*
 * Paged request for the queryChangeOnChanging endpoint, scoped by orderId and typed to a PageList
 * of RspQueryChangeOnChangingItem; the defaults give page 1 with 10 rows.
 */
package com.zalravo.cargo_owner.order.change.manage.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

data class ReqQueryChangeOnChanging(
    /**当前页码*/
    var nowPage: Int = 1,
    /**每页条数*/
    var pageSize: Int = 10,
    /**订单号*/
    var orderId: String = ""
) : BaseNewRequest<BaseRsp<PageList<RspQueryChangeOnChangingItem>>>("oms-consignor-app/consignor/changeApp/queryChangeOnChanging")
