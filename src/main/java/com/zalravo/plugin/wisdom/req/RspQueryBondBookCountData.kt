/*
 * Counts of total, usable and deleted accounts, each a nullable Int starting at 0.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryBondBookCountData(
    var totalNum: Int? = 0,// 总账户
    var usefulNum: Int? = 0,// 可用账户
    var deletedNum: Int? = 0// 已删账户
) : ResultData()
