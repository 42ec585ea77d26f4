package com.zalravo.cargo_owner.libcomm.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询子用户分配的功能接口
 */
data class ReqQuerySubUserAuthList4PC(
    /**
     * 子用户id
     */
    var subUserId: String?,
) : BaseNewRequest<BaseRsp<RspQuerySubUserAuthList4PC>>(
    "/mms-app/subUser/querySubUserAuthList4PC"
)
