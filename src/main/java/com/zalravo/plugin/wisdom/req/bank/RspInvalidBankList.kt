package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.ResultData

/** One bank card that is no longer valid (pps-app/account/bankCard/queryInvalidCardList). */
class RspInvalidBankList : ResultData() {
    var id: String? = null
    var bankName: String? = null
    var bankCardNo: String? = null
    var cardType: String? = null
    var logo: String? = null
}
