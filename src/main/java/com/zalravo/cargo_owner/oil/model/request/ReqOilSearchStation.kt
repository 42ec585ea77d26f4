/*
 * Searches stations by name near the given phone coordinates through queryStationListByName,
 * returning PageListOil pages.
 */
package com.zalravo.cargo_owner.oil.model.request

import com.zalravo.cargo_owner.oil.BaseDriverRequest
import com.zalravo.cargo_owner.oil.entity.PageListOil
import com.zalravo.comm.http.entity.BaseRsp

/**
 * stationName defaults to empty, and paging starts at page 1 with pageSize 10.
 */
class ReqOilSearchStation(
    /**
     * 　经度
     */
    var mobileLng: String? = null,
    /**
     * 　纬度
     */
    var mobileLat: String? = null,
    /**
     * 　站点名称
     */
    var stationName: String = "",

    var nowPage: Int = 1, var pageSize: Int = 10,
) : BaseDriverRequest<BaseRsp<PageListOil<EOilStationItem>>>("oilcard-app/oilcard/queryStationListByName") {

}
