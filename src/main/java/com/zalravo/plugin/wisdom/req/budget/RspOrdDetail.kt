/*
 * Order detail response fields, all nullable and starting null, mostly strings plus one nested
 * deposit info object.
 */
package com.zalravo.plugin.wisdom.req.budget

import com.zalravo.comm.http.entity.ResultData

class RspOrdDetail : ResultData(){
    /**
     * Held as text, not a Boolean.
     */
    var isSuccessful: String? = null //是否成功
    var title: String? = null //交易名称
    var remark : String? = null
    var state : String? = null
    var channelType  : String? = null
    var sumMoney  : String? = null
    var ordTypeDesc : String? = null
    /**
     * Nested deposit details; depositBankName, depositName and depositTypeDesc below also appear
     * at top level.
     */
    var depositInfo: RspDepositInfo? = null
    var depositBankName  : String? = null
    var depositName  : String? = null
    var depositTypeDesc  : String? = null
    var tradeImei  : String? = null
    var abstractRemark  : String? = null
    var accountType  : String? = null
    var createTime  : String? = null
    var money  : String? = null
    var accountDate  : String? = null

}
