/*
 * One bond account freeze record from the freeze list call, with every field a nullable string.
 * transData2RspSettleBond maps it onto RspSettleBond.
 */
package com.zalravo.plugin.wisdom.bond.req

import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.rsp.settle.RspSettleBond

/**
 * 保证金账户
 */
class RspWisdomBondAccount(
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
     * Inside apply, bare names refer to RspSettleBond's properties, so this@ is what reads this
     * record. Without it, each line would assign a property to itself.
     */
    fun transData2RspSettleBond() = RspSettleBond().apply {
        money = this@RspWisdomBondAccount.money
        createTime = this@RspWisdomBondAccount.createTime
        freezeImei = this@RspWisdomBondAccount.freezeImei
        title = this@RspWisdomBondAccount.title
        freezeId = this@RspWisdomBondAccount.freezeId
        abstractRemark = this@RspWisdomBondAccount.abstractRemark
        financeType = this@RspWisdomBondAccount.financeType
        remark = this@RspWisdomBondAccount.remark
    }
}
