package com.zalravo.cargo_owner.deliver.bean

/**
 * 单个信息
 */
data class RspDeliverBeanInfo(
    var id: String = "",
    var orderDesc: String = "",
    var value: String = "不限",
)
