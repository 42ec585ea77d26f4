/*
 * Plain mutable holder of policy and order settings; strings default to empty, and the trailing
 * money, weight and type fields default to null.
 */
package com.zalravo.cargo_owner.deliver.batch.req

class PolicyInfoData constructor(
    var changePolicyToCarrier: String = "",
    var agreeChangePolicyToCarrier: Boolean = false,
    var policyFlag: String = "",
    var orderModel: String = "",

    val unit: String = "",
    val hugeOrderId: String = "",


    var consignorUnitMoney:String? =null,
    var weight: String? =null,
    var cargoUnitMoney: String? =null,
    var coldChainTransportationType: String? =null,
    var isChangJvUser: String? =null
)
