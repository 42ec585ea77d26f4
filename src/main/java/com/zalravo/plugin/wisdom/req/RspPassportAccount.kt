/*
 * Immutable account response whose fields are all nullable; balance and frozen funds each come
 * twice, as a raw string and a readable Str form, and accountType is the only numeric field.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

data class RspPassportAccount(
    val bookNo: String? = null,                 // 账户编号
    val bookName: String? = null,               // 账户名
    val accountType: Int? = null,               // 账户类型
    val depositMoney: String? = null,           // 账户余额
    val depositMoneyStr: String? = null,        // 账户余额,可读
    val freezeMoney: String? = null,            // 冻结资金
    val freezeMoneyStr: String? = null,         // 冻结资金,可读
    val subsidiaryId: String? = null            // 子公司id
) : ResultData()
