package com.zalravo.cargo_owner.order.express.req

import com.zalravo.cargo_owner.order.express.model.LTPageList
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 单据追踪
 */
data class ReqQueryConsignorExpressOrderList(
        var currentPage: Int = 1,
        var pageSize: Int = 10,
        var searchOrderId: String? = null,
        var signState: String? = null,
        var orderId: String = "",
        var search: String = "",
        /**
         * 前置单据Id
         */
        var preOrderId: String = "",

        ) : BaseNewRequest<BaseRsp<LTPageList<RspCarrierExpressData>>>(
        "oms-consignor-app/order/express/queryConsignorExpressOrderList"
)
