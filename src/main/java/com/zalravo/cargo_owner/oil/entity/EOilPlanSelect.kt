/*
 * Holds route start and end points, both defaulting to 0,0, and a selected oil type.
 */
package com.zalravo.cargo_owner.oil.entity

import com.amap.api.services.core.LatLonPoint

class EOilPlanSelect {
    var startPoint = LatLonPoint(0.0, 0.0)
    var endPoint = LatLonPoint(0.0, 0.0)
    var oilType: String? = ""
}
