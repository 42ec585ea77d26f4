package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.ResultData

/**
 @Description  查询承运商可用保证金信息
 */
data class RspQuerySelectCarrierDepositInfo4BatchGoods(
    var realBondMoney: String = "",//保证金额度

    ) : ResultData()
