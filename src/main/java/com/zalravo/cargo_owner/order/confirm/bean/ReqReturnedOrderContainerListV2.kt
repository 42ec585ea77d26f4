/*
 * Same shape as the V1 container request, but it targets the receive-side query path and expects a
 * page of RspReturnedOrderContainerListV2 items.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqReturnedOrderContainerListV2(
    var orderId: String = ""  //订单code
        ) : BaseNewRequest<BaseRsp<ContainerPageList<RspReturnedOrderContainerListV2>>>("oms-consignor-app/order/receipt/queryReceiveContainerDetailInfoByOrderIdApp")
