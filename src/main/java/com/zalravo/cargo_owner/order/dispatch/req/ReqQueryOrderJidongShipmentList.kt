/*
 * Describes the paged dispatch-list query and its endpoint, with the reply typed as a BaseRsp
 * wrapping a PageList of rows. Paging starts at page 1 with ten rows per page.
 */
package com.zalravo.cargo_owner.order.dispatch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqQueryOrderJidongShipmentList(
    var consignorUserId: String = "",
    var queryType: String? = "" ,
    var nowPage: Int = 1,
    var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageList<RspQueryOrderJidongShipmentList>>>(
    "/oms-consignor-app/order/orderJidongShipment/queryOrderJidongShipmentList"
)
