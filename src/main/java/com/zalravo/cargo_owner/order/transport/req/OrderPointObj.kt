/*
 * Holds an optional latitude, longitude and creation time for three stages (delist, deliver,
 * receive), each recorded from two sources, all as nullable strings.
 */
package com.zalravo.cargo_owner.order.transport.req

/**
 * Every property defaults to null, so it can be built empty and filled field by field; nothing
 * here parses coordinates.
 */
class OrderPointObj(

    var delistAppLat: String? = null,

    var delistAppLon: String? = null,

    var delistAppCreatedTime: String? = null,

    var delistCarLat: String? = null,

    var delistCarLon: String? = null,

    var delistCarCreatedTime: String? = null,

    var deliverAppLatitude: String? = null,

    var deliverAppLongitude: String? = null,

    var deliverAppCreatedTime: String? = null,

    var deliverSinLatitude: String? = null,

    var deliverSinLongitude: String? = null,

    var deliverSinCreatedTime: String? = null,

    var receiveAppLatitude: String? = null,

    var receiveAppLongitude: String? = null,

    var receiveAppCreatedTime: String? = null,

    var receiveSinLatitude: String? = null,

    var receiveSinLongitude: String? = null,

    var receiveSinCreatedTime: String? = null

)
