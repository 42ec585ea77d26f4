/*
 * Carries the values one screen hands to another when opening it: order identity, page mode and
 * optional pickup and settlement flags that stay null unless set.
 */
package com.zalravo.cargo_owner.deliver.addorder

data class JumpNewGoodsData @JvmOverloads constructor(
    // 订单ID
    var orderId: String = "",
    // 指定标识
    var specifyFlag: String = "0",
    // 页面状态
    var pageState: PageState = PageState.新增,
    // 订单类型
    var orderType: String = "",
    // 业务来源
    var businessSource: String = "",
    // 是否删除草稿
    var deleteDraftFlag: String = "0",
    // 以下为跳转时带入的提货/结算配置标识（批量发布 hasData 读取）
    var pickupGoodsWeightType: String? = null,
    var PaymentMethods: String? = null,
    var surrenderReceiptFlag: String? = null,
    var routePlanningFlag: String? = null,
    var decisionPricingFlag: String? = null,
    var smcPickupFlag: String? = null,
    var transferPickupFlag: String? = null,
    var returnWarehousePickupFlag: String? = null,
) {
    enum class PageState {
        普_新增,
        普_草稿编辑,
        普_草稿发布,
        普_重新发布,
        新增,
        编辑,
        重新发布
    }
}
