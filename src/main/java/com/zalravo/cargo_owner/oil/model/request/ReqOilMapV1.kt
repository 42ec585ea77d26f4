/*
 * A paged variant of the around-point station query that shares ReqOilMap's queryOilStationAround
 * path but types each page as EOilStationItemV1.
 */
package com.zalravo.cargo_owner.oil.model.request

import com.zalravo.cargo_owner.oil.BaseDriverRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Paging starts at nowPage 1 with pageSize 10, and radius defaults to "20" instead of ReqOilMap's
 * "50".
 */
class ReqOilMapV1(
    /** 纬度 */
    var latitude: String? = null,
    /** 经度 */
    var longitude: String? = null,
    var mapFlag: String? = null,
    var radius: String? = "20",
    var oilFuelValues: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var stationAround: String? = null,
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var minOilPrice: String? = null,
    var maxOilPrice: String? = null
) : BaseDriverRequest<BaseRsp<PageList<EOilStationItemV1>>>("oilcard-app/oilcard/queryOilStationAround") {


}
