/*
 * Request that puts a driver-side staff member, given by name and mobile, on the logged-in
 * consignor's blacklist. Before the parameters are built, the four consignor fields are refilled
 * from the current login session.
 */
package com.zalravo.cargo_owner.user.driver.model

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqAddRelationExtraStaffBlack(
    /**
     * 货主用户id---登录的货主账号id
     */
    var consignorUserId: String? = null,
    /**
     * 货主名称---登录的货主账号名称
     */
    var consignorUserName: String? = null,
    /**
     * 货主公司名称---登录的货主账号所属公司名称
     */
    var consignorMemberName: String? = null,
    /**
     * 货主手机号---登录的货主账号手机号
     */
    var consignorMobile: String? = null,
    /**
     * 司机名称---司机名称
     */
    var memberName: String? = null,
    /**
     * 司机手机号---司机手机号
     */
    var mobile: String? = null,
    /**
     * 备注---备注
     */
    var remark: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/consignorCarrierRelation/addRelationExtraStaffBlack") {

    /**
     * This runs when the request parameters are built, so the consignor fields reflect the session
     * at send time. Values set earlier by the caller are overwritten.
     */
    override fun buildParam(): Any {
        // When no one is logged in, run is skipped and the caller's values, possibly null, are
        // kept. Inside run, names resolve to the login receiver first, where it declares them,
        // ahead of this class's own memberName and mobile.
        CommServer.getUserServer().login?.run {
            consignorUserId = userId
            consignorUserName = userName
            consignorMemberName = memberName
            consignorMobile = mobile
        }
        return super.buildParam()
    }
}
