/*
 * Request for member configuration keyed by userId, answered as RspMemberConfigDataV1.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryMemberConfigV1(
    var userId: String? = null,
) : BaseNewRequest<BaseRsp<RspMemberConfigDataV1>>("mms-app/memberConfig/queryMemberConfig") {

    override fun buildParam(): Any {
        // A null or empty id falls back to the logged-in user's id, which stays null when no one
        // is logged in.
        if (userId.isNullOrEmpty()) {
            userId = CommServer.getUserServer().login?.userId
        }
        return super.buildParam()
    }
}
