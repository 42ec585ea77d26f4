/*
 * Holds an order's route start and end addresses and coordinates, carrier, consignor and company
 * contacts, node name, delist times and source.
 */
package com.zalravo.cargo_owner.order.transport.req

/**
 * The four start and end coordinates are strings defaulting to "0.00". Other text defaults to
 * empty, except delistAppLon, delistAppLat and goodsSource, which default to null, so only those
 * three need null checks.
 */
class OrderInfoBean(
    var startAddress: String = "",
    var end_longitude: String = "0.00",
    var view_type: String = "",
    var carrierPhone: String = "",
    var end_latitude: String = "0.00",
    var company_mobile: String = "",
    var consignorName: String = "",
    var consignorPhone: String = "",
    var start_longitude: String = "0.00",
    var carrierName: String = "",
    var start_latitude: String = "0.00",
    var company_name: String = "",
    var endAddress: String = "",
    var nodeName: String = "",
    var startAddressDetail: String = "",
    var endAddressDetail: String = "",
    var orderId: String = "",
    var delistTime: String = "",
    var delistTimeOfOrder: String = "",
    var delistAppLon: String? = null,
    var delistAppLat: String? = null,
    var goodsSource: String? = null
)
