package com.zalravo.cargo_owner.deliver.addorder.req.comm

/**
 * Flag and type fields hold string codes; empty means not yet chosen.
 */
class RspDeliverOrderHandling(
    var loadFeeFlag: String = "",//   是否有装卸费 0-无 1-有
    var loadFeeType: String = "",//   装卸费计算方式1按单价收取 2按整车收取 3按金额固定
    var loadFeeTypeValue: String = "",//  货主所需给的装卸费/车价格
    var unit: String = "", // 货物单位 1：重量 2：体积
    var consignorPresetConfigEnable: String? = null, // 是否显示装卸要求 true显示
    var platformSelectedVehicleSource: String? = null // 是否显示装卸要求 true显示
)
