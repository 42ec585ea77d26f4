package com.zalravo.cargo_owner.oil.model.request

/**
 * One station around a point (oilcard-app/oilcard/queryOilStationAround), as the map list shows it.
 */
class EOilStationItemV1(
    val oilStationId: String? = null,
    val oilStationName: String? = null,
    val oilStationAddress: String? = null,
    val stationDistance: String? = null,
    val stationHeadpic: String? = null,
    val stationLatAmap: String? = null,
    val stationLngAmap: String? = null,
    val stationSource: String? = null,
    val stationDescription: String? = null,
    val stationTypeDesc: String? = null,
    val selectedStationFlag: String? = null,
    val moreService: String? = null,
    val oilMinRefPrice: String? = null,
    val oilMinOriginalPrice: String? = null,
    val oilPriceUnit: String? = null,
    val discountPercent: String? = null,
    val enableActiveCouponCumulation: String? = null,
    val activityFlag: String? = null,
    val activityLabel: String? = null,
    val priceShowScript: String? = null
)
