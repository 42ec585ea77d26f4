/*
 * One frozen order record from the freeze order list call, with the same eight nullable string
 * fields as the bond account record. It is mapped onto RspSettleBond the same way.
 */
package com.zalravo.plugin.wisdom.bond.req

import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.rsp.settle.RspSettleBond

/**
 * 冻结账户
 */
class RspWisdomFreedAccount(
    var money: String? = null,
    var createTime: String? = null,
    var freezeImei: String? = null,
    var title: String? = null,
    var freezeId: String? = null,
    var abstractRemark: String? = null,
    var financeType: String? = null,
    var remark: String? = null
) : ResultData() {

    /**
     * The this@ qualifier selects this record's values; unqualified names would resolve to the new
     * RspSettleBond's own properties. Null fields stay null in the result.
     */
    fun transData2RspSettleBond() = RspSettleBond().apply {
        money = this@RspWisdomFreedAccount.money
        createTime = this@RspWisdomFreedAccount.createTime
        freezeImei = this@RspWisdomFreedAccount.freezeImei
        title = this@RspWisdomFreedAccount.title
        freezeId = this@RspWisdomFreedAccount.freezeId
        abstractRemark = this@RspWisdomFreedAccount.abstractRemark
        financeType = this@RspWisdomFreedAccount.financeType
        remark = this@RspWisdomFreedAccount.remark
    }
}
