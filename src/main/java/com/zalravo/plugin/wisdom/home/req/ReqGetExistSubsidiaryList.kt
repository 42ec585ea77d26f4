package com.zalravo.plugin.wisdom.home.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.earnest.model.PageListV2

/**
 *  分公司列表
 */
class ReqGetExistSubsidiaryList(
    val businessType: String? = "1",
) : BaseNewRequest<BaseRsp<PageListV2<RspGetExistSubsidiaryList>>>("pps-app/deptAccount/getExistSubsidiaryList")
