/*
 * Holds the detail payload for one station, on top of what ResultData provides. Prices, percents,
 * distances and coordinates are kept as strings. Most fields are nullable, but a few default to
 * empty strings.
 */
package com.zalravo.cargo_owner.oil.model.request

import com.zalravo.comm.http.entity.ResultData

class EOilStationDetail : ResultData() {

    /**
     * The empty default lets callers use the picture path without a null check.
     */
    var stationHeadpic: String = ""

    var stationName: String? = null
    var stationId: String? = null
    var merchantId: String? = null
    var stationSpace: String? = null
    var stationDescription: String? = null
    var oilMinPrice: String? = null
    var oilMinOriginalPrice: String? = null
    var enableActiveCouponCumulation: String? = null
    var activeDiscountPercent: String? = null
    /**
     * Unlike the list item, which keeps it as a String, this count is an Int that defaults to 0.
     */
    var consumeTimes: Int = 0
    var invoiceTips: String? = null
    var gasStationAllOilInfo: GasStationAllOilInfo? = null
    /**
     * These two are read-only from Kotlin and start empty.
     */
    val activityFlag: String = ""
    val activityLabel: String = ""
    var stationTypeDesc: String  = ""
    /**
     * The private setter means that only this class can assign the flag.
     */
    var selectedStationFlag: String? = null
        private set
    var stationSource: String? = null
    var oilPriceUnit: String  = ""
    var oilType: String? = ""
    var priceDesc: String? = null
    var favoritesFlag: String? = null
    var stationDiscountPercent: String? = null
    var discountPercent: String? = null
    var stationActvityMsg: String? = null
    var gasStationHint: String? = null
    var priceShowScript: String? = null
    var moreService: String? = null
    var stationDistance: String? = null
    var stationLatAmap: String? = null
    var stationLngAmap: String? = null
    var tradeWays: String? = null
}
