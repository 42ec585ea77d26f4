package com.zalravo.cargo_owner.deliver.configuration.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 请求：提交手机号文件白名单申请
 */

class ReqSubmitMobileWhitelistApply(
    var fileList: List<DespatchDeliverWhitelistFileDto>? = null
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/consignor/address/submitMobileWhitelistApply")
