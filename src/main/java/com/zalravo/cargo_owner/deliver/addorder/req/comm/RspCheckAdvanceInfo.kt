/*
 * Advance-payment settings response: a state flag, the settlement digit setting and the ratio
 * list, which defaults to empty rather than null.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

data class RspCheckAdvanceInfo(
    var advanceState: String = "", // 0未开启 1开启（只能填写一种额度）
    var settleNumber: String = "",//	结算金额截取位数
    var advanceRatioList: List<RspAdvanceRatio> = emptyList()
) : ResultData()
