/*
 * Request for an order's container details, targeting the delivery-side receipt query path and
 * typed to return a ContainerPageList of RspReturnedOrderContainerListV1 inside BaseRsp.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqReturnedOrderContainerListV1(
    var orderId: String = ""  //订单code
) : BaseNewRequest<BaseRsp<ContainerPageList<RspReturnedOrderContainerListV1>>>("oms-consignor-app/order/receipt/queryDeliverContainerDetailInfoByOrderIdApp")
