package com.zalravo.plugin.wisdom.modle.home

import com.zalravo.comm.http.entity.ResultData

/**
 * 货主查询油返金额
 */
data class RspQueryConsignorOilCashRebateTotal(
    /**
     * 货主累计总油返
     */
    val oilCashRebateMoney: String? = null
) : ResultData()
