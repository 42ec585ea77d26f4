package com.zalravo.cargo_owner.order.transport

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

/** The map position of a search point. */
fun LatLonPoint.convertToLatLng(): LatLng = Utils.convertToLatLng(this)
