/*
 * One energy reward detail entry, pairing an oil card type with an electricity rebate amount, both
 * as strings.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

class RspQueryEnergyRewardInfoByPublishV2(
    // 油卡的实际类型
    val oilCardRealType: String? = null,
    // 绿色电量的金额
    val oilHzCashRebateMoney: String? = null
)
