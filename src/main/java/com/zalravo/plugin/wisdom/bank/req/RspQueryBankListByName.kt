/*
 * One bank entry in the paged list typed by the bank-name query request.
 */
package com.zalravo.plugin.wisdom.bank.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryBankListByName(
    val bankno: String? = null,
    val bankName: String? = null,
    val logoPic: String? = null
) : ResultData() {

}
