package com.zalravo.cargo_owner.oil.model.request

import com.zalravo.cargo_owner.oil.entity.PageListOil
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *
startLongitude 经度
startLatitude 纬度
endLongitude 经度
endLatitude 纬度
aroundRouteType 1选定路线沿途直接查询 2范围内选定路线查询 3范围内非选点轨迹路线查询
sortType 0综合排序：距离由近到远+单价由低到高  1折后价格由低到高
oilFuelValues 油品值  类型：1.柴油 2.92#汽油 3.95#汽油 4.90#汽油 5.98#汽油 30.0号
 */
class ReqQueryAroundRouteStationList(
    /**
     * 经度
     */
    var startLongitude: String? = null,
    /**
     * 纬度
     */
    var startLatitude: String? = null,
    /**
     * 经度
     */
    var endLongitude: String? = null,
    /**
     * 纬度
     */
    var endLatitude: String? = null,
    /**
     * 　1选定路线沿途直接查询 2范围内选定路线查询 3范围内非选点轨迹路线查询
     */
    var aroundRouteType: String? = null,
    /**
     * 　0综合排序：距离由近到远+单价由低到高  1折后价格由低到高
     */
    var sortType: String? = null,
    /**
     * 　油品类型：1.柴油 2.92#汽油 3.95#汽油 4.90#汽油 5.98#汽油 30.0号
     */
    var oilFuelValues: String? = null,
    /**
     * 　页码
     */
    var nowPage: Int = 1,
    /**
     * 　页面限定条数
     */
    val pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageListOil<EOilStationItem>>>("/oilcard-app/oilcard/queryAroundRouteStationList") {

}
