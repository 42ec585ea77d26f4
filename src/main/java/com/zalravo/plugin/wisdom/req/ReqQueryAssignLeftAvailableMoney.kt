/*
 * Quota query by an optional subsidiary id on the ams-app path, answered with BaseRsp wrapping
 * RspQueryAssignLeftAvailableMoney.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

class ReqQueryAssignLeftAvailableMoney(
    var subsidiaryId: String? = null
) : BaseWisdomRequest<BaseRsp<RspQueryAssignLeftAvailableMoney>>("ams-app/ams/app/quota/queryAssignLeftAvailableMoney")
