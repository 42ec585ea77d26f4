package com.zalravo.cargo_owner.order.findcar.req

/**
 * 找车进展信息
 */
data class FindCarProgressItem(
    /**
     * 平台找车时间
     */
    var platformFindTime: String = "",
    /**
     * 找车状态描述
     */
    var description: String = ""
)
