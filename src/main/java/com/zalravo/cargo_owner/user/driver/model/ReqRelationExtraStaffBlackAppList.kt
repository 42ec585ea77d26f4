/*
 * Paged query of the logged-in consignor's blacklisted driver-side staff, matched by queryParam
 * and blackStatus. It reuses EDriverBlack as its row type, like the driver list.
 */
package com.zalravo.cargo_owner.user.driver.model

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqRelationExtraStaffBlackAppList(
    /**
     * 注释---当前页码
     */
    var nowPage: Int = 1,
    /**
     * 注释---每页显示数量
     */
    var pageSize: Int = 10,
    /**
     * 注释---查询参数：员工名字或者司机方手机号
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
) : BaseNewRequest<BaseRsp<PageList<EDriverBlack>>>("mms-app/consignorCarrierRelation/queryRelationExtraStaffBlackAppList"){

    override fun buildParam(): Any {
        // This is set from the session on every build and becomes null when no user is logged in.
        // Any caller-supplied id is discarded.
        consignorUserId = CommServer.getUserServer().login?.userId
        return super.buildParam()
    }

}
