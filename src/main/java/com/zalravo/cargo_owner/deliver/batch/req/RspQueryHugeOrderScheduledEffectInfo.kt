/*
 * Carries price and cargo money fields with the time they take effect, plus the state inherited
 * from ResultData.
 */
package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.ResultData

/**
 * As a data class, equals, hashCode and copy cover only these eight constructor fields, not
 * anything ResultData holds.
 */
data class RspQueryHugeOrderScheduledEffectInfo(
    /**生效时间*/
    val priceEffectTime: String?=null,
    val freightType: String?=null,
    val pbConsignorUnitMoney: String?=null,
    val pbConsignorMoney: String?=null,
    val cargoCategory: String?=null,
    val cargoMoney: String?=null,
    val cargoUnitMoney: String?=null,
    val consignorNoTaxMoney: String?=null):ResultData()
