/*
 * One upstream settlement party's ID, name and latest-platform flag, all optional.
 */
package com.zalravo.cargo_owner.order.settlement.bean

data class SettlementPlatform(
    val upSettlePartId: String? = null,
    val upSettlePartName: String? = null,
    /**是否最新平台*/
    val isLatestPlatform: String? = null,
)
