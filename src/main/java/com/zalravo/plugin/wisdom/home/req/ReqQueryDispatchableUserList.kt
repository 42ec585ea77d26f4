package com.zalravo.plugin.wisdom.home.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 *  账户调度
 */
class ReqQueryDispatchableUserList(
    val subsidiaryId:String? = null

) : BaseNewRequest<BaseRsp<PageList<RspQueryDispatchableUserList>>>("pps-app/account/dispatch/queryDispatchableUserList")
