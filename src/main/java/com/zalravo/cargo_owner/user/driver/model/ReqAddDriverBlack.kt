/*
 * Request that adds a blacklist entry through the addRelationBlack path. The caller sets the
 * entry's name, mobile and remark, and buildParam fills the owner fields from the current login
 * before the base class builds the parameters.
 */
package com.zalravo.cargo_owner.user.driver.model

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 添加黑名单，货主信息取自当前登录用户
 */
class ReqAddDriverBlack(
        var consignorUserId: String? = null,
        var consignorUserName: String? = null,
        var consignorMemberName: String? = null,
        var consignorMobile: String? = null,

        var memberName: String? = null,
        var mobile: String? = null,
        var remark: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("/mms-app/consignorCarrierRelation/addRelationBlack") {
    /**
     * Without a login, the owner fields keep whatever the caller set, which is null by default;
     * with a login, they are overwritten.
     */
    override fun buildParam(): Any {
        val eLogin = CommServer.getUserServer().login
        if (eLogin != null) {
            consignorUserId = eLogin.userId
            consignorUserName = eLogin.userName
            consignorMemberName = eLogin.memberName
            consignorMobile = eLogin.mobile
        }
        return super.buildParam()
    }
}
