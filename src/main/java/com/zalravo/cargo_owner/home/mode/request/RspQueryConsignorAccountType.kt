package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

/**
首页分子账本获取货主钱包类型model
 */
data class RspQueryConsignorAccountType(
        // 子账本 ,81母账本，82子账本，83抬头账本
        var accountType: String = "",
        // 抬头账本应付余额
        var totalPayableAmount: String = "",
        // 最低余额
        var minimumTransferAmount: String = "",
        // 总结算
        var todaySettleMoney: String = "",
        // 总转账
        var totalFreight: String = "",
        // 货主是否能看见货运险
        var hideMoneyFlag: String = "",
        // 账本id
        var subsidiaryId: String?
) : ResultData()
