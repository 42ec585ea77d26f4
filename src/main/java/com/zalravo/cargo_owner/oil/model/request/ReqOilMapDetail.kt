/*
 * Describes a station query along a route between start and end coordinates, sent to
 * queryOilStationAroundRoute.
 */
package com.zalravo.cargo_owner.oil.model.request

import com.zalravo.cargo_owner.oil.BaseDriverRequest
import com.zalravo.cargo_owner.oil.entity.RspOilMap
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Coordinates default to null, while type and oilFuelValues default to empty strings.
 */
class ReqOilMapDetail(

    /** 纬度 */
    var startLatitude: String? = null,
    /** 经度 */
    var startLongitude: String? = null,
    var endLatitude: String? = null,
    var endLongitude: String? = null,
    var type: String? = "",
    var oilFuelValues: String? = ""
) : BaseDriverRequest<BaseRsp<PageList<RspOilMap>>>("oilcard-app/oilcard/queryOilStationAroundRoute") {


}
