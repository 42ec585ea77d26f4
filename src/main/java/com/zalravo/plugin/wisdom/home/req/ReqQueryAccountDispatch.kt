package com.zalravo.plugin.wisdom.home.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *  账户调度
 */
class ReqQueryAccountDispatch : BaseNewRequest<BaseRsp<RspQueryAccountDispatch>>("pps-app/account/dispatch/queryAccount")
