package com.zalravo.plugin.wisdom.home.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 *  账本信息
 */
class ReqQueryBookNameDictLists(
    val subsidiaryId: String? = null,

    ) : BaseNewRequest<BaseRsp<PageList<RspQueryBookNameDictLists>>>("pps-app/deptAccount/queryBookNameDictLists")
