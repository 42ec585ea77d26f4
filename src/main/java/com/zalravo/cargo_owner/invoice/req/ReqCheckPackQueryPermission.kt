package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 检查打包查询权限
 * @property businessType String 业务类型
 */
class ReqCheckPackQueryPermission(
    val businessType: String = "1",
) : BaseNewRequest<BaseRsp<ResultData>>(
    "ams-app/ams/app/invoice/manage/checkPackQueryPermiss"
)
