package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**

 * 修改默认邮寄地址
 */
class ReqModifyDefaultMailAddress(var mailAddress: String? = null):BaseNewRequest<BaseRsp<ResultData>>("ams-app/ams/app/invoice/manage/modifyDefaultMailAddress")
