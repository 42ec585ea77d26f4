/*
 * Response body for the preset-reward check, extending ResultData; showMsgCount is non-null with
 * no default, while showMsg may be null.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.ResultData

data class CheckOrderCanUsePresetRewardRes(
        /**
         * 账户余额不足询问弹窗能使用的预设费用和补助次数
         */
        var showMsgCount: String,
        /**
         * 账户余额不足询问弹窗能使用的预设费用和补助文案
         */
        var showMsg: String?
) : ResultData()
