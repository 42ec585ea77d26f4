package com.zalravo.cargo_owner.deliver.addorder.bean

/**
 * 指定承运司机列表
 */
data class AppointCarrierInfo(
    var userId: String = "",
    var mobile: String = "",
    var userName: String = "",
    var userType: String = "",//1司机  2物流公司账号  3物流经理账号
    var inBlackList: String = "", //是否在黑名单(0不在  1在)
    var isDelete: String = "", // 是否被删除(0 已删除  1未删除)
    var ifExist: String = "", // 是否存在(0 不存在  1存在)
    var recommendLevel: String = "" //1， 2，3为红色， 4，5为蓝色
)
