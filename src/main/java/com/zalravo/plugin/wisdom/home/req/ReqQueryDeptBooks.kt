package com.zalravo.plugin.wisdom.home.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 *  部门账本
 */
class ReqQueryDeptBooks(
    val subsidiaryId: String? = null,
    val bookNo: String? = null,
    val warningSign: String? = null,
    val deptLevelArr: List<String>? = null,
    val stateArr: List<String>? = null,
) : BaseNewRequest<BaseRsp<PageList<RspQueryDeptBooks>>>("pps-app/deptAccount/queryDeptBooks")
