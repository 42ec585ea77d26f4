package com.zalravo.cargo_owner.order.transport.model.req

/**
 *  轨迹点
 */
class RspFindMapBaseInfoChild(
    var location: String = ""
)
