/*
 * One bank card entry in RspQueryPreDepositData.cardList; every field is a nullable string
 * defaulting to null.
 */
package com.zalravo.plugin.wisdom.req.cash

data class RspCardList(
    var isDefault: String? = null, //是否默认
    var backgroundColor: String? = null,
    var bankCardNo: String? = null, //银行卡号
    var cardType: String? = null,
    var logo: String? = null,
    var bankName: String? = null, //银行名字
    var cid: String? = null,
    var status: String? = null
)
