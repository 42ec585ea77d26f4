package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 首页 合同未签订提醒
 */
class ReqUpdateConsignorContractNotice(var userId: String = "") :
    BaseNewRequest<BaseRsp<ResultData>>("mms-app/contract/updateConsignorContractNotice")
