package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

/**
 * 结算比例文案
 */
class RspQuerySettleRateTips(
    /**
     * 不为空则弹窗
     */
    var tips: String = "",
    /**
     * 当前时间
     */
    var time: String = ""
) : ResultData()
