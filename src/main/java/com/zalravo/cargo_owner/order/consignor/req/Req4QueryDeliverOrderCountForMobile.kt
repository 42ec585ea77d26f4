package com.zalravo.cargo_owner.order.consignor.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * @Description 按装货状态查询订单数量
*/
data class Req4QueryDeliverOrderCountForMobile(var advanceState: String = ""                    //advanceState  装货状态 WAIT_ADVANCE=待操作 ADVANCED=已通过 REFUSE=已拒绝
) : BaseNewRequest<BaseRsp<Rsp4QueryDeliverOrderCountForMobile>>("oms-consignor-app/order/consignor/queryDeliverOrderCountForMobile")
