/*
 * Holds one row of the station search list that OilSearchModel receives inside PageListOil pages.
 * Every constructor parameter has a default, so the class can be built with no arguments.
 * Distance, unit and the toast flags are mutable, and the rest are fixed once constructed.
 * oilTypeTxt turns the oilType code into a price-unit suffix.
 */
package com.zalravo.cargo_owner.oil.model.request

class EOilStationItem (
    var stationDistance: String? = null,
    val stationHeadpic: String? = null,
    val stationLatAmap: String? = null,
    val stationLngAmap: String? = null,
    val stationName: String? = null,
    val oilStationName: String? = null,
    val oilMinPrice: String? = null,
    val minPrice: String? = null,
    val stationSpace: String? = null,
    val stationId: String? = null,
    val stationSource: String? = null,
    val moreService: String? = null,
    val discountPercent: String? = null,
    val maxStationDiscount: String? = null,
    val stationDescription: String? = null,
    val oilMinOriginalPrice: String? = null,
    val isJoinActivity: String? = null,
    val enableActiveCouponCumulation: String? = null,
    val favoritesFlag: String? = null,
    val consumeTimes: String? = null,
    val selectedStationFlag: String? = null,
    val activityFlag: String? = "",
    val activityLabel: String?="",
    var oilPriceUnit: String?= "",
    var oilType: String?="",
    var showViewTip: String ?= "",
    var stationTypeDesc: String = "",
    val oilMinRefPrice: String? = null,
    var showToast: Boolean = false,
    var priceShowScript: String? = null
) {
/**
 * The suffix is recomputed on each read. For example, oilType "3" gives "/公斤" and "4" gives "/度",
 * while a null or unlisted code gives an empty suffix.
 */
val oilTypeTxt: String
        get() =

        when (oilType) {
            "1", "2" ->"/升"
            "3", "5" -> "/公斤"
            "4" -> "/度"
            else -> ""
        }
}
