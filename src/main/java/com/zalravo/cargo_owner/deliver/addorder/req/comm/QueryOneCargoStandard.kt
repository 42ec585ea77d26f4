/*
 * Request that queries one cargo standard by consignor and name; the logged-in user id is stamped
 * into consignorUserId before the base class builds the parameters.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class QueryOneCargoStandard(
    var cargoConsignorId: String = "",
    var standardName: String = "",
    var consignorUserId: String = "",
) :
    BaseNewRequest<BaseRsp<RspCargoStandardUnitWeight>>("oms-consignor-app/cargoStandard/queryOneCargoStandard") {
    override fun buildParam(): Any {
        // Overwrites any caller-supplied value on every build.
        consignorUserId = CommServer.getUserServer().getLogin().getUserId();
        return super.buildParam()
    }
}
