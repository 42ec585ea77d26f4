/*
 * Withdrawal response data whose authToken defaults to an empty string.
 */
package com.zalravo.plugin.wisdom.req.cash

import com.zalravo.comm.http.entity.ResultData

/**
 * 现金提款
 */
class RspApplyDepositNoHUE: ResultData() {
    var authToken = ""
}
