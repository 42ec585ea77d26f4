/*
 * Holds one record of the paged deposit sub-list; every field is a nullable string, including the
 * amount and times.
 */
package com.zalravo.plugin.wisdom.surplus.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryFinanceDepositSubList(
    var createTime: String? = null, //申请时间
    var depositType: String? = null, //提现类型
    var depositMoney: String? = null, //申请金额
    var depositBankName: String? = null,
    var state: String? = null, //显示状态
    var userRemark: String? = null //驳回原因
) : ResultData()
