package com.zalravo.plugin.wisdom.scancash.req

import com.zalravo.comm.http.entity.ResultData

/**
 *@description: 描述：充值账户信息
 */
data class RspCashData(
        // 唯一识别码
        var authToken: String = "",
        /**
         *账户名称
         */
        var depositName: String = "",
        /**
         *收款银行
         */
        var depositBankName: String = "",
        /**
         *收款账号
         */
        var depositBankCardNumber: String = "",
        /**
         *充值时限
         */
        var depositTime: String = "",
        /**
         *充值金额
         */
        var depositMoney: String = "",
        /**
         *审核状态
         */
        var checkState: String = "",
        /**
         *到期时间
         */
        var expireTime: String = ""

) : ResultData()
