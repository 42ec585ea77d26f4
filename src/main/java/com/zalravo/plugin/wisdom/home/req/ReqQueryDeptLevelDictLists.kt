package com.zalravo.plugin.wisdom.home.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 *  部门级别列表
 */
class ReqQueryDeptLevelDictLists(
    var subsidiaryId: String? = null,
) : BaseNewRequest<BaseRsp<PageList<RspQueryDeptLevelDictLists>>>("pps-app/deptAccount/queryDeptLevelDictLists")
