/*
 * Pre-withdrawal data with a serial number, maximum amount, withdrawal mode and card list, all
 * defaulting to null.
 */
package com.zalravo.plugin.wisdom.req.cash

import com.zalravo.comm.http.entity.ResultData

/**
 * 获取银行卡列表、余额
 */
class RspQueryPreDepositData :ResultData(){

    var bookNo: String? = null //流水号，

    var depositMoney: String? = null //最大可现金额，

    var fundMode: String? = null //现金方式

    var cardList:List<RspCardList>? = null //银行卡列表

}
