/*
 * Request that declares no fields, sent to the clickKnow path; its reply is plain ResultData.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqClickKnow : BaseNewRequest<BaseRsp<ResultData>>("mms-app/plateFromPolicyChange/clickKnow")
