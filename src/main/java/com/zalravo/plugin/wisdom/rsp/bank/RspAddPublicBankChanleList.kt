package com.zalravo.plugin.wisdom.rsp.bank

import com.zalravo.comm.http.entity.ResultData

/** One bank a company account can be opened with: its number, name and logo. */
class RspAddPublicBankChanleList : ResultData() {
    var bankno: String? = null
    var bankName: String? = null
    var logoPic: String? = null
}
