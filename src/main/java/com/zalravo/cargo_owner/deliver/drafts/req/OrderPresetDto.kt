package com.zalravo.cargo_owner.deliver.drafts.req

/**
 * 标记通用字段
 */

class OrderPresetDto(
    var presetStatus: String? = null,
    var presetRejectReason: String? = null,
    var presetFlag: String? = null,
    var presetPlanType: String? = null
){
}
