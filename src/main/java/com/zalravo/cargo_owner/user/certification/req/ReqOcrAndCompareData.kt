/*
 * Posts an optional ID-card front image URL and an optional business licence URL, both null by
 * default, and expects a plain ResultData reply.
 */
package com.zalravo.cargo_owner.user.certification.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqOcrAndCompareData(var idCardFrontLicenseUrl: String? = null,
                           var businessLicenseUrl: String? = null
                            ) : BaseNewRequest<BaseRsp<ResultData>>("mms-app//member/ocrAndCompareData")
