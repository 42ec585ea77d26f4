package com.zalravo.cargo_owner.order.settlement.bean

/**
 * param:{"detailId2Coupon":[{"detailId":"1è","quanId":"d"},{"detailId":"d","quanId":"ee"},{"detailId":"v","quanId":"d"},{"detailId":"6","quanId":"f"}]}}
 */
data class DetailId2CouponIdReq(
    // 运单详情ID
    var detailId: String? = null,
    // 优惠券ID
    var quanId: String? = null
)
