package com.zalravo.cargo_owner.libcomm.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

//获取子用户权限
data class ReqQuerySubUserAuthList4App(var subUserId: String?
)
    : BaseNewRequest<BaseRsp<RspQuerySubUserAuthList4AppV1?>>("/mms-app/subUser/querySubUserAuthList4App")
