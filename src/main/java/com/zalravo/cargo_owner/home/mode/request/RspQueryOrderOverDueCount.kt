package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

/**
 *@desc：逾期未操作单数
 */
data class RspQueryOrderOverDueCount(
    /**
     * 逾期未操作单数
     */
    var orderOverDueCount: String = ""
) : ResultData()
