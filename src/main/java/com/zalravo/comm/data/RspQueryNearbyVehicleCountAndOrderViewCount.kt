/*
 * Response data holding the nearby driver count and the page-view count as nullable strings.
 */
package com.zalravo.comm.data

import com.zalravo.comm.http.entity.ResultData

data class RspQueryNearbyVehicleCountAndOrderViewCount(
    var driverNum: String? = null,
    var pageViews: String? = null
) : ResultData()
