/*
 * Payload of the deposit-state check, adding one optional failure-reason string to ResultData.
 */
package com.zalravo.plugin.wisdom.cash.req

import com.zalravo.comm.http.entity.ResultData

data class RspCheckBankCardDepositeState(
    /**
     * 提现失败的原因
     */
    var failRecord: String? = null
) : ResultData()
