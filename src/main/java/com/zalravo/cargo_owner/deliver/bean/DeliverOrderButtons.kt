package com.zalravo.cargo_owner.deliver.bean

/**
 * Every flag defaults to false, so a button shows only when it is set.
 */
data class DeliverOrderButtons(
    var cancelRelease: Boolean = false,// 取消发布
    var republish: Boolean = false,// 重新发布
    var delete: Boolean = false,// 删除
    var chooseCarrier: Boolean = false,// 选择承运商
    var track: Boolean = false,// 订单跟踪
    var breachApply: Boolean = false,// 违约申请
    var backLook: Boolean = false,// 回访确认
    var evaluate: Boolean = false,// 评价
    var lookEvaluation: Boolean = false,// 查看评价
    var modify: Boolean = false,// 修改
    var release: Boolean = false,// 发布
    var restore: Boolean = false,// 恢复
    var completeDelete: Boolean = false,// 彻底删除
    var changeInfo: Boolean = false// 更新货物信息
)
