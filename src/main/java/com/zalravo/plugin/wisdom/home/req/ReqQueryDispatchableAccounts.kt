package com.zalravo.plugin.wisdom.home.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 *  账户调度
 */
class ReqQueryDispatchableAccounts(
    val subsidiaryId:String? = null,
    val dispatchUserId:String? = null
) : BaseNewRequest<BaseRsp<PageList<RspQueryDispatchableAccounts>>>("pps-app/account/dispatch/queryDispatchableAccounts")
