/*
 * Response data class carrying one loss-or-rise record's amounts, weight, unit price and
 * value-type code, all as nullable strings. Being a data class, its generated equals, hashCode and
 * copy use only these constructor fields, not any ResultData state.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.comm.http.entity.ResultData

data class RspQueryReceiptLossRiseDetailInfoByAppChangeRuleId(
        var lossRiseId: String? = null,//ID
        var overLossRuleName: String? = null,//规则名称
        var lossRiseMoney: String? = null,//发货金额
        var lossRiseConsignorRateMoney: String? = null,//亏吨发货含税金额
        var lossRiseConsignorNoRateMoney: String? = null,//亏吨发货不含税金额
        var cargoUnitMoney: String? = null,//货物单价(元/吨)
        var lossRiseType: String? = null,//亏损溢余取值类型(1:净重;3:毛重;4:净重+3%;5:毛重-司机运输单计量验收净重)
        var lossRiseWeight: String? = null//亏吨重量
) : ResultData()
