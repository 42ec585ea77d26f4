package com.zalravo.cargo_owner.deliver.addorder

data class JumpNewGoodsData(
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
    var deleteDraftFlag: String = "0"
) {
    /**
     * Values with the 普_ prefix form a separate set of states from the unprefixed add, edit and
     * republish states.
     */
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
