package com.zalravo.cargo_owner.order.change.manage.req

/**
 * Every field is a String defaulting to "", so an absent value reads as empty, not null; flags
 * such as isLessThanOrder are strings too and must be compared as text.
 */
data class RspQueryChangeListItem(
    var orderId: String = "", // 订单id
    var queryType: String = "", // 查询类型
    var examineState: String = "", // 审批状态
    var viewState: String = "", // 可查看状态
    var despatchPro: String = "", // 发货省
    var despatchCity: String = "", // 发货市
    var despatchDis: String = "", // 发货区
    var deliverPro: String = "", // 收货省
    var deliverCity: String = "", // 收货市
    var deliverDis: String = "", // 收货区
    var allCargoName: String = "", // 货物名称列表
    var despatchStart: String = "", // 预计装货时间
    var driverUserName: String = "", // 司机昵称
    var isLessThanOrder: String = "", // 是否零担订单
    var modeType: String = "" // 模式类型
)
