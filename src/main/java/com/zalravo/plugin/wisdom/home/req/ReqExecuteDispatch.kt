package com.zalravo.plugin.wisdom.home.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 *  执行调度
 */
class ReqExecuteDispatch(
    val subsidiaryId: String? = null,//：分公司ID(多级部门中的任一个)
    val dispatchUserId: String? = null,//：调动/被调动人用户ID
    val dispatchOutcomeFundMode: String? = null,//：调出资金类型
    val dispatchOutcomeBookNo: String? = null,//：调出账本ID
    val dispatchIncomeFundMode: String? = null,//：调入资金类型
    val dispatchIncomeBookNo: String? = null,//：调入账本ID
    val dispatchAmount: String? = null,//：调度金额
) : BaseNewRequest<BaseRsp<ResultData>>("pps-app/account/dispatch/executeDispatch")
