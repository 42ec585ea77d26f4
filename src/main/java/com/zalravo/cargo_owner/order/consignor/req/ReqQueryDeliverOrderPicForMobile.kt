package com.zalravo.cargo_owner.order.consignor.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * @Description 查询订单的装货图片
*/
data class ReqQueryDeliverOrderPicForMobile(var orderId: String = "") : BaseNewRequest<BaseRsp<PageList<RspQueryDeliverOrderPicForMobile>>>("oms-consignor-app/order/consignor/queryDeliverOrderPicForMobile")
