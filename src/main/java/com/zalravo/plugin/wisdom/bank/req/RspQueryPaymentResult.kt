/*
 * Result of the payment-verification query: a status string plus a mutable cardId.
 */
package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.ResultData

/**
     * 查询打款校验结果
 */
class RspQueryPaymentResult(
    /**
     * 校验状态
     */
    val status: String = ""
) : ResultData() {
    var cardId: String = ""
}
