package com.zalravo.cargo_owner.deliver.bean

/**
 * desc   : 订单方面button的控制
 */
data class DeliverTenderOrderButtons(
    var cancelRelease: Boolean = false, // 取消发布
    var republish: Boolean = false,     // 重新发布
    var delete: Boolean = false,        // 删除

    var chooseCarrier: Boolean = false, // 选择承运人
    var track: Boolean = false,         // 跟单

    var breachApply: Boolean = false,   // 违约申请
    var backLook: Boolean = false,      // 本车仅回访
    var evaluate: Boolean = false,      // 物流服务评价
    var lookEvaluation: Boolean = false,// 查看评价
    var modify: Boolean = false,        // 修改运单
    var release: Boolean = false,       // 解除关联
    var restore: Boolean = false,       // 恢复删除
    var completeDelete: Boolean = false,// 彻底删除
    var changeInfo: Boolean = false,    // 换绑信息
)
