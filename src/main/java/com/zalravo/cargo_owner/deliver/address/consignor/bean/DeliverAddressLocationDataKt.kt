/*
 * Fills or clears the location part of DeliverAddressLocationData from map search results. Each
 * coordinate is written both as a double and as its string form, so the two stay in step.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.bean

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.tencent.lbssearch.`object`.result.SuggestionResultObject

/**
 * 清楚定位信息地址其他填写的信息不会清除
 */
fun DeliverAddressLocationData.clearLocation() {
    latitudeStr = ""
    longitudeStr = ""
    latitude = 0.0
    longitude = 0.0
    locationAddress = ""
}

fun DeliverAddressLocationData.setPoiItem(poiItem: PoiItem) {
    latitudeStr = poiItem.latLonPoint.latitude.toString()
    longitudeStr = poiItem.latLonPoint.longitude.toString()
    latitude = poiItem.latLonPoint.latitude
    longitude = poiItem.latLonPoint.longitude
    locationAddress = poiItem.snippet
    // An empty snippet falls back to the POI title, so the location text is still filled when the
    // result has a title.
    if (locationAddress.isEmpty()) {
        locationAddress = poiItem.title
    }
}

fun DeliverAddressLocationData.setPoiItem(poiItem: SuggestionResultObject.SuggestionData) {
    latitudeStr = poiItem.latLng.latitude.toString()
    longitudeStr = poiItem.latLng.longitude.toString()
    latitude = poiItem.latLng.latitude
    longitude = poiItem.latLng.longitude
    locationAddress = poiItem.address
    // An empty suggestion address falls back to the title in the same way.
    if (locationAddress.isEmpty()) {
        locationAddress = poiItem.title
    }
}


/**
 * Updates the coordinates only, and locationAddress keeps its previous value.
 */
fun DeliverAddressLocationData.setLatLonPoint(latLonPoint: LatLonPoint) {
    latitudeStr = latLonPoint.latitude.toString()
    longitudeStr = latLonPoint.longitude.toString()
    latitude = latLonPoint.latitude
    longitude = latLonPoint.longitude
}
