/*
 * Holds one loading or unloading address of an order as plain data, pairing each province, city
 * and district name with its code and keeping coordinates as strings.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.req

/**
 * Every property is a nullable var that defaults to null, so an instance can be created empty and
 * then filled field by field.
 */
data class OrderChangeMultiAddress(
    var id: String? = null,
    var orderId: String? = null,
    var consignorUserId: String? = null,
    var addrType: Int? = null,//1-装货地 2-卸货地
    var addrSort: Int? = null,//顺位
    var companyName: String? = null,
    var companyCode: String? = null,
    var contactName: String? = null,
    var contactMobile: String? = null,
    var contactMobileBak: String? = null,
    var addrPro: String? = null,
    var addrCity: String? = null,
    var addrDis: String? = null,
    var addrPlace: String? = null,
    var addrProCode: String? = null,
    var addrCityCode: String? = null,
    var addrDisCode: String? = null,
    var addrCoordinateX: String? = null,
    var addrCoordinateY: String? = null
)
