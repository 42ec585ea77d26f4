package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.ResultData

/**
 * 自动确认结果数据类
 */
data class AutoApplySettlementRes(
    val data: AutoApplySettlementResData?
) : ResultData()
