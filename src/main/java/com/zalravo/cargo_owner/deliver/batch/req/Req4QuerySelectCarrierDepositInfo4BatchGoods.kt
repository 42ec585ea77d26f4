package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询批量货源所选承运人的保证金信息
 */
data class Req4QuerySelectCarrierDepositInfo4BatchGoods(
    var hugeOrderId: String = "",
    var consignorUnitMoney: String = "",
    var expectIds: String = ""
) : BaseNewRequest<BaseRsp<RspQuerySelectCarrierDepositInfo4BatchGoods>>("oms-consignor-app/hugeOrder/consignor/querySelectCarrierDepositInfo4BatchGoods")
