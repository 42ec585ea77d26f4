package com.zalravo.plugin.wisdom.preferential.req

/**
 * 总返利金额
 */
class RspSummary(var sumMoney: String? = null)
