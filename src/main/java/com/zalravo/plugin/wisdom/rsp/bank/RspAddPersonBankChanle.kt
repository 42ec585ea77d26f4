package com.zalravo.plugin.wisdom.rsp.bank

import com.zalravo.comm.http.entity.ResultData

/** The bank a personal card number belongs to. */
class RspAddPersonBankChanle : ResultData() {
    var bankName: String? = null
    var bankno: String? = null
}
