package com.zalravo.cargo_owner.order.transport.req

import com.zalravo.cargo_owner.order.transport.bean.TransportWaybill
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 在途运单列表
 */
data class ReqTransPortWaybill(
    var pageSize: Int = 10,
    var nowPage: Int = 1,
    var despatchPro: String = "",
    var despatchCity: String = "",
    var searchStr: String = ""
) : BaseNewRequest<BaseRsp<PageList<TransportWaybill>>>(
    "oms-consignor-app/order/consignor/pageInTransit")
