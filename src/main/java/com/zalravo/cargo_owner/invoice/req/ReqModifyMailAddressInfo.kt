package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 修改邮寄地址
 */
class ReqModifyMailAddressInfo(val businessType:String = "1",
                               var id: String? = null,
                               var checkUsername: String? = null,
                               var checkMobile: String? = null,
                               var mailAddress: String? = null,
                               var mailName: String? = null
):BaseNewRequest<BaseRsp<ResultData>>("ams-app/ams/app/invoice/manage/modifyMailAddressInfo")
