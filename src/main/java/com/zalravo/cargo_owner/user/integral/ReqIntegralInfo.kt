/*
 * Requests the points summary from ims-app/integral/index, ten rows per page, starting at page
 * one.
 */
package com.zalravo.cargo_owner.user.integral

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqIntegralInfo : BaseNewRequest<BaseRsp<IntegralScore>>("ims-app/integral/index") {
    var rows: Int = 10
    var page: Int = 1
}
