/*
 * Holds the new-energy ordering settings as nullable strings. Electric trucks and new-energy
 * trucks each get their own distribution ratio, default amount and maximum ratio. The defaults
 * named in the field comments are not applied here, since every field defaults to null, so readers
 * must supply their own fallback.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

class RspEnergyConfigInfo(
    // 发单新能源配置：1-开启，0-关闭
    val electricityEnergyConfig: String? = null,
    // 仅展示新能源车辆配置：1-开启，0-关闭
    val newEnergyConfig: String? = null,

    // 电动货车运输上浮DID货源，默认占比ratio，范围[0-(100-ratio)],默认ratio=20
    val electricityDefaultDistributionRatio: String? = null,
    // 电动货车默认金额top，默认金额，默认 [43]
    val electricityDefaultAmount: String? = null,
    // 电动货车最高金额上限ratio，默认值为[2]
    val electricityMaxRatio: String? = null,

    // 新能源货车运输上浮DID货源，默认占比ratio，范围[0-(100-ratio)],默认ratio=20
    val newEnergyDefaultDistributionRatio: String? = null,
    // 新能源货车默认金额top，默认金额，默认 [43]
    val newEnergyElectricityDefaultAmount: String? = null,
    // 新能源货车最高金额上限ratio，默认值为[2]
    val newEnergyElectricityMaxRatio: String? = null,

    )
