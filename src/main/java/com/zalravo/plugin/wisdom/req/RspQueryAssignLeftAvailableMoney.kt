package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

/***
 * 查询指定比例账单剩余可用金额
 */
class RspQueryAssignLeftAvailableMoney(
    val showFlag: String? = null,                             // 展示标志
    val leftAvailableMoney: String? = null,                   // 可用金额余额
) : ResultData()
