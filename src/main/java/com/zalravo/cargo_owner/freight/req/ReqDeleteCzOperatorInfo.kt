/*
 * Requests deletion of one operator record by id.
 */
package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * id defaults to empty, and the response is typed as a page of RspCzOperatorInfo.
 */
class ReqDeleteCzOperatorInfo(
    // 经办人id
    var id: String = ""
) : BaseNewRequest<BaseRsp<PageList<RspCzOperatorInfo>>>("ams-app/loan/apply/deleteCzOperatorInfo")
