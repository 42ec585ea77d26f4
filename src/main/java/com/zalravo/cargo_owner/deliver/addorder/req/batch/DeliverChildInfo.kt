package com.zalravo.cargo_owner.deliver.addorder.req.batch

/**
 * 子货主信息
 */
data class DeliverChildInfo(
    var deliverChildId: String? = null, //子货主id
    var deliverChildName: String? = null, //子货主名称
    var deliverChildMobile: String? = null //子货主电话
)
