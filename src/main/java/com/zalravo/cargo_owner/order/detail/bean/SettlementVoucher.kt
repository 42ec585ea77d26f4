/*
 * Holds two nullable, mutable strings for a settlement, both null unless the constructor is given
 * values.
 */
package com.zalravo.cargo_owner.order.detail.bean

class SettlementVoucher(
        /**
         * 结算价是否含税
         */
        var isJSHH: String? = null,

        /**
         * 结算凭证
         */
        var linkUrl: String? = null
)
