/*
 * Sends a nullable list of PicUrlBean entries, null by default, and expects a plain ResultData
 * reply.
 */
package com.zalravo.cargo_owner.user.certification.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqUploadExpireDateLicense(var picUrlList: List<PicUrlBean>? = null
                            ) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/member/uploadExpireDateLicense")
