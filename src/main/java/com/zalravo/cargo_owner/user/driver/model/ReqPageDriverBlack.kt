/*
 * Paged query of the logged-in consignor's driver blacklist, filtered by queryParam and
 * blackStatus and returning EDriverBlack rows. Paging starts at page 1 with 10 rows.
 */
package com.zalravo.cargo_owner.user.driver.model

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqPageDriverBlack(
    /**
     * 注释---当前页码
     */
    var nowPage: Int = 1,
    /**
     * 注释---每页显示数量
     */
    var pageSize: Int = 10,
    /**
     * 注释---查询参数: 司机名称或驾驶证号
     */
    var queryParam: String? = null,
    /**
     * 注释---拉黑状态:(0:黑名单,1:非黑名单)
     */
    var blackStatus: String? = null,
    /**
     * 注释---货主用户id
     */
    var consignorUserId: String? = null
) : BaseNewRequest<BaseRsp<PageList<EDriverBlack>>>("/mms-app/consignorCarrierRelation/queryRelationBlackAppList") {

    override fun buildParam(): Any {
        // This is assigned on every build, even to null when nobody is logged in, so a
        // consignorUserId set by the caller is always replaced.
        this.consignorUserId = CommServer.getUserServer().login?.userId
        return super.buildParam()
    }
}
