/*
 * Request that sends an advert id and a type to the no-popup record path; the reply is parsed as
 * plain ResultData.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqAddNoPopupRecord(
    var advId: String? = null,
    var type: String? = null
)
    : BaseNewRequest<BaseRsp<ResultData>>("ims-app/mms/appStart/addNoPopupRecord")
