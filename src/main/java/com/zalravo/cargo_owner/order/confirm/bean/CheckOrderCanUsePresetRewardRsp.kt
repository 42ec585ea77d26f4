/*
 * Response for the order-payment check, giving the payable amount, the balance and shortened-cycle
 * flags, and the recharge message, all extending ResultData.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.ResultData

/**
 * Every field defaults to an empty string, so a default-constructed instance never holds null.
 * Only showMsgCount and showMsg are nullable here, unlike in CheckOrderCanUsePresetRewardRes.
 */
data class CheckOrderCanUsePresetRewardRsp(
        /*
        订单应付金额
        */
        var consignorCommitSettleMoney: String = "",
        /*
        是否余额充足
        0-不足
        1-充足
        */
        var moneyEnoughFlag: String = "",
        /*
        是否缩减账期
        0-未缩减
        1-缩减
        */
        var shortCycleFlag: String = "",
        /*
        充值时弹窗展示信息
        */
        var rechargeMongyMsg: String = "",

        /**
         * 账户余额不足询问弹窗能使用的预设费用和补助次数
         */
        var showMsgCount: String? = "",
        /**
         * 账户余额不足询问弹窗能使用的预设费用和补助文案
         */
        var showMsg: String? = ""
        ) : ResultData()
