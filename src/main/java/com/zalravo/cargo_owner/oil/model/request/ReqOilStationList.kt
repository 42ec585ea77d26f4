package com.zalravo.cargo_owner.oil.model.request

import com.zalravo.cargo_owner.oil.BaseDriverRequest
import com.zalravo.cargo_owner.oil.entity.PageListOil
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Unlike the other station queries, paging here starts at 0; null filters are left as queried for
 * all.
 */
class ReqOilStationList(
    /**
     * sortType 免输参数默认：0
     * sortType 0综合排序：距离由近到远+单价由低到高  1折后价格由低到高
     */
    var sortType: Int = 0,
    /**
     * 　经度
     */
    var mobileLng: String? = null,
    /**
     * 　纬度
     */
    var mobileLat: String? = null,
    /**
     * 油品质类型
     * 类型：1.柴油 2.92#汽油 3.95#汽油 4.90#汽油 5.98#汽油 30.0号
     */
    var oilFuelValues: String? = null,
    /**
     * 　页码
     */
    var nowPage: Int = 0,
    /**
     * 　页面限定条数
     */
    var pageSize: Int = 10,
    /**
     * 　500以内 "300"
     */
    var geoDistance: String? = null,
    /**
     * 　商户ID
     */
    var merchantId: String? = null,
    /**
     * 　是否只显示已入库站点，null为查询全部，1为查询已入库站点
     */
    var selectedStationFlag: String? = null,
    /**
     * 　站点来源 0中交兴路  1易捷   不传则为全部
     */
    var stationSource: String? = null
) : BaseDriverRequest<BaseRsp<PageListOil<EOilStationItem>>>("oilcard-app/oilcard/queryStationList") {
}
