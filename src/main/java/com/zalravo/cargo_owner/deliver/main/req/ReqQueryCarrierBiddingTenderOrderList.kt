package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/***
 * 查询对应竞价订单下的承运商出价信息
 */
class ReqQueryCarrierBiddingTenderOrderList(
    var orderId: String = "",
    var nowPage: Int = 1,
    var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageList<RspQueryCarrierBiddingOrderItem>>>("oms-consignor-app/order/tender/consignor/queryCarrierBiddingTenderOrderList")
