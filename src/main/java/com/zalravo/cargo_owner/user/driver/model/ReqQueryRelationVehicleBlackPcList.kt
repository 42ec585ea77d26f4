/*
 * Paged vehicle blacklist query, filtered by plate number, blacklisting time range and
 * blackStatus, returning RspQueryRelationVehicleBlackPcList rows. It posts to the
 * queryRelationVehicleBlackAppList path. Unlike the driver and staff list requests, it does not
 * fill consignorUserId from the session.
 */
package com.zalravo.cargo_owner.user.driver.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqQueryRelationVehicleBlackPcList(
    /**
     * 注释---当前页
     */
    var nowPage: Int = 1,
    /**
     * 注释---每页条数
     */
    var pageSize: Int = 10,
    /**
     * 注释---车牌号
     */
    var plateNumber: String? = null,
    /**
     * 拉黑时间---开始时间
     */
    var createdTimeStart: String? = null,
    /**
     * 拉黑时间---结束时间
     */
    var createdTimeEnd: String? = null,
    /**
     * 货主用户id
     */
    var consignorUserId: String? = null,
    /**
     * 拉黑状态:(0:黑名单,1:非黑名单)
     */
    var blackStatus: String? = null
) : BaseNewRequest<BaseRsp<PageList<RspQueryRelationVehicleBlackPcList>>>("mms-app/consignorCarrierRelation/queryRelationVehicleBlackAppList")
