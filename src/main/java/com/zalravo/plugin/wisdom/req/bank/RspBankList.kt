package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.ResultData

/**
 * One bound bank card (pps-app/account/bankCard list). status "2" waits for verification;
 * isDefault "1" marks the default card.
 */
class RspBankList : ResultData() {
    var cid: String? = null
    @get:JvmName("getIsDefault")
    var isDefault: String? = null
    var status: String? = null
    var bankName: String? = null
    var bankCardNo: String? = null
    var cardType: String? = null
    var logo: String? = null
    var backgroundColor: String? = null
}
