/*
 * Holds price-effect values as nullable strings; each defaults to null, so a partly filled payload
 * still builds.
 */
package com.zalravo.cargo_owner.deliver.batch.req

class RspQueryHugeAutoPriceEffect(
    val cargoMoney: String? = null,
    val cargoUnitMoney: String? = null,
    val freightType: String? = null,
    val pbConsignorMoney: String? = null,
    val pbConsignorUnitMoney: String? = null,
    val settleRate: String? = null,
    val supportConsignorNoTaxMoneyFlag: String? = null,
    var freightCalculationBase: String? = null,//运费计算基准文案

)
