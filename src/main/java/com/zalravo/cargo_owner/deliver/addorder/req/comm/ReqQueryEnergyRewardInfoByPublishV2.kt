/*
 * One entry of the oil card list sent by ReqQueryEnergyRewardInfoByPublish, with three nullable
 * strings.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

class ReqQueryEnergyRewardInfoByPublishV2(
    var oilCardPercent: String? = null,
    var carrierOilMoney: String? = null,
    var oilCardRealType: String? = null
)
