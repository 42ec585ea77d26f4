package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.ResultData

/**
 * 查询调价状态
 */
data class RspQueryChangeState(
//changState 变更状态：
// 待司机审核
// 待货主审核
// 取消变更
// 确认变更/计价变更成功
// 变更待货主支付
    var changState: String?=null,
    var sourceId: String?=null,
    var changeRecordId: String?=null,
) : ResultData()
