/*
 * Publish-time energy reward summary: per-item detail entries, a green-electricity flag and a
 * maximum reward amount.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

/**
 * Not a ResultData itself; it reaches callers through the data field of
 * RspQueryEnergyRewardInfoByPublishV1.
 */
class RspQueryEnergyRewardInfoByPublish(
    // 明细配置列表
    val detailDtoList: List<RspQueryEnergyRewardInfoByPublishV2>? = null,
    // 是否有绿色电量 false没有 true有
    val haveElectricityRewardFlag: Boolean = false,
    // 最多的
    val rewardMoneyMax: String? = null,
)
