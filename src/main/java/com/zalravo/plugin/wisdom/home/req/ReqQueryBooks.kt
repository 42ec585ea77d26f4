package com.zalravo.plugin.wisdom.home.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 *  调度出账户类型
 */
class ReqQueryBooks : BaseNewRequest<BaseRsp<PageList<RspQueryBooks>>>("pps-app/account/dispatch/queryBooks")
