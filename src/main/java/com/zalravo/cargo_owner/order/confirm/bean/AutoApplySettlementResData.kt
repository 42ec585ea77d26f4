package com.zalravo.cargo_owner.order.confirm.bean

/**
 * 批量申请自动结算 返回数据
 */
data class AutoApplySettlementResData(

        /**
         * 失败数量
         */
        val failedCount: String?,

        /**
         * 成功数量
         */
        val succedCount: String?,

        /**
         * 提示信息
         */
        val showMsg: String?
)
