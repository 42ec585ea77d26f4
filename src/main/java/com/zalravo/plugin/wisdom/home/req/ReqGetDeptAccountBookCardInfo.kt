package com.zalravo.plugin.wisdom.home.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *  请求账本卡片
 */
class ReqGetDeptAccountBookCardInfo(
    val subsidiaryId: String? = null,
    val subsidiaryName: String? = null,
) : BaseNewRequest<BaseRsp<RspGetDeptAccountBookCardInfo>>("pps-app/deptAccount/getDeptAccountBookCardInfo")
