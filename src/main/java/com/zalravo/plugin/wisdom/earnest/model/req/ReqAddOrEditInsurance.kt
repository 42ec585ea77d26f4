/*
 * Defines the request that adds or edits a user's insurance entry, sent to the addOrEditInsurance
 * path and answered with a BaseRsp wrapping ResultData.
 */
package com.zalravo.plugin.wisdom.earnest.model.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.BaseWisdomRequest

class ReqAddOrEditInsurance (
    var userId: String? = null,
    var userType: String? = null,
    var id: String? = null,
    var insuranceUrl: String? = null,
    var expireTime: String? = null,
    var routeRange: String? = null,
    var insuranceState: String? = null): BaseWisdomRequest<BaseRsp<ResultData>>(
    "mms-app/userInsurance/addOrEditInsurance")
