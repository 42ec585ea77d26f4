/*
 * Credit loan intention request with optional contact name, position and mobile; sourceType is 4
 * unless the caller sets it, and the response wraps plain ResultData.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.BaseWisdomRequest

class ReqYunfeitongApply(
    var contactName: String? = null,
    var position: String? = null,
    var mobile: String? = null,
    var sourceType: Int = 4
) : BaseWisdomRequest<BaseRsp<ResultData>>("ams-app/loan/intention/addCreditLoanOrderIntention")
