/*
 * Freeze-detail query keyed by book number and fund mode, whose response lists FreezeDetail
 * entries through RspAccountFreezeDetail; fields are val, fixed at construction.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryAccountFreezeDetail(
    val bookNo: String? = null,
    val fundMode: String? = null
) : BaseNewRequest<BaseRsp<RspAccountFreezeDetail>>("pps-app/account/queryAccountFreezeDetail")
