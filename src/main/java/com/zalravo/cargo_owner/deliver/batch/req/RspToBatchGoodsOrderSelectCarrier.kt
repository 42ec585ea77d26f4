/*
 * Extends a PageList of RspToBatchGoodsOrderSelectCarrierItem entries with extra string fields,
 * each defaulting to an empty string.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.PageList

/**
 * Counts, amounts and flags are all stored as strings, so callers must parse them; an unset field
 * reads as empty, not null.
 */
data class RspToBatchGoodsOrderSelectCarrier(
    /**
     * 是否显示承运商信息
     */
    var whetherWaybillShowCarrierInfo: String = "",

    /**
     * 运行中运单
     */
    var runningCount: String = "",

    /**
     * 保额剩余
     */
    var guaranteeLeft: String = "",

    /**
     * 是否显示金额超额
     */
    var showBlockWarningFlag: String = "",

    /**
     * 超额冻结比例
     */
    var pbConsignorBlockUnitMoney: String = ""
) : PageList<RspToBatchGoodsOrderSelectCarrierItem>()
