/*
 * ResultData extended with a nullable cardId for the add-bank-card reply.
 */
package com.zalravo.plugin.wisdom.rsp.bank

import com.zalravo.comm.http.entity.ResultData

class RspAddBankCardResult : ResultData() {

    var cardId: String? = null
}
