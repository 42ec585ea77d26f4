/*
 * Request for one page of security services, defaulting to page 1 with 10 rows and optionally
 * filtered by buyer type, sent to the ams-app path and answered as BaseRsp<Data<RspAssure>>.
 */
package com.zalravo.cargo_owner.user.assure

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqAssureList(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var buyerType : String? = null,
) : BaseNewRequest<BaseRsp<Data<RspAssure>>>("ams-app/security/querySecurityServicesList") {

}
