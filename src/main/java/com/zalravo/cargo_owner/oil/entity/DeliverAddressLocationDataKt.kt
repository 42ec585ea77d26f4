/*
 * Extension helpers that fill or clear the coordinates of a DeliverAddressLocationData, keeping
 * the text fields latitudeStr and longitudeStr in step with the numeric ones. The fixed file name
 * lets Java callers use them as static methods that take the data object first.
 */
@file:JvmName("DeliverAddressLocationDataKt")

package com.zalravo.cargo_owner.oil.entity

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2

/**
 * 清除定位信息
 */
fun DeliverAddressLocationData.clearLocation() {
    latitudeStr = ""
    longitudeStr = ""
    latitude = 0.0
    longitude = 0.0
    locationAddress = ""
}

/**
 * 根据 PoiItemV2 设置定位信息
 */
fun DeliverAddressLocationData.setPoiItem(poiItem: PoiItemV2) {
    latitudeStr = poiItem.latLonPoint.latitude.toString()
    longitudeStr = poiItem.latLonPoint.longitude.toString()
    latitude = poiItem.latLonPoint.latitude
    longitude = poiItem.latLonPoint.longitude
    // Falls back to the POI title when the snippet is empty.
    locationAddress = poiItem.snippet
    if (locationAddress.isEmpty()) {
        locationAddress = poiItem.title
    }
}

/**
 * 设置经纬度
 */
fun DeliverAddressLocationData.setLatLonPoint(latLonPoint: LatLonPoint) {
    latitudeStr = latLonPoint.latitude.toString()
    longitudeStr = latLonPoint.longitude.toString()
    latitude = latLonPoint.latitude
    longitude = latLonPoint.longitude
}
