package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Des: 确认提交<br>
 */
class ReqConfirmApply(val businessType:String = "1", var applyId :String ?=null):BaseNewRequest<BaseRsp<ResultData>>("ams-app/ams/app/invoice/manage/confirmApply")
