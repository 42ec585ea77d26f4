/*
 * Request to the delete-rule endpoint carrying one rule id, answered with a BaseRsp wrapping
 * ResultData.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqDeleteRule(
    var ruleId: String? = null,
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/rules/deleteRule")
