/*
 * Describes a query for oil stations around a point, sent to queryOilStationAround and typed to a
 * paged list of RspOilMap.
 */
package com.zalravo.cargo_owner.oil.model.request

import com.zalravo.cargo_owner.oil.BaseDriverRequest
import com.zalravo.cargo_owner.oil.entity.RspOilMap
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Every filter is a nullable string that defaults to null, except radius, which defaults to "50".
 */
class ReqOilMap(

    /** 纬度 */
    var latitude: String? = null,
    /** 经度 */
    var longitude: String? = null,
    var radius: String? = "50",
    var oilFuelValues: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var stationAround: String? = null,
    var mapFlag: String? = null,
    var minOilPrice: String? = null,
    var maxOilPrice: String? = null
) : BaseDriverRequest<BaseRsp<PageList<RspOilMap>>>("oilcard-app/oilcard/queryOilStationAround") {


}
