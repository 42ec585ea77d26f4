package com.zalravo.cargo_owner.order.change.deliverinfo.req

/**
 * Province, city and area are marked as required, yet each defaults to null here.
 */
data class Req53CheckAddressIsInRiskAreaV1(
    var province: String? = null, //发货地省份 :不能为空
    var city: String? = null, //发货地市 :不能为空
    var area: String? = null, //发货地县区 :不能为空

)
