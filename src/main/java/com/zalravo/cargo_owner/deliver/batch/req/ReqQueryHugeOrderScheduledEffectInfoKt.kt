/*
 * Builds display lines from a RspQueryHugeOrderScheduledEffectInfo reply. Each helper formats one
 * field into a sentence, or returns null when that field is null. showEffectContentList gathers
 * all four helpers in a fixed order and drops the nulls.
 */
@file:JvmName("ReqQueryHugeOrderScheduledEffectInfoKt")

package com.zalravo.cargo_owner.deliver.batch.req

fun RspQueryHugeOrderScheduledEffectInfo.showPriceEffectTime(): String? {
    // The elvis with return exits the whole function, so a null priceEffectTime gives null instead
    // of text.
    priceEffectTime ?: return null
    return "已设置${priceEffectTime}定时生效"
}

fun RspQueryHugeOrderScheduledEffectInfo.showPbPricey(): String? {
    // A freightType of "1" uses the unit field, with 元/方 when cargoCategory is "2" and 元/吨
    // otherwise. Any other freightType, null included, uses the per-vehicle field. For example,
    // unit money 50 with category "2" gives 修改后货主价为50元/方.
    val isTon = freightType == "1"
    return if (isTon) {
        pbConsignorUnitMoney ?: return null
        if (cargoCategory == "2") "修改后货主价为${pbConsignorUnitMoney}元/方" else "修改后货主价为${pbConsignorUnitMoney}元/吨"
    } else {
        pbConsignorMoney ?: return null
        "修改后货主价为${pbConsignorMoney}元/车"
    }
}

fun RspQueryHugeOrderScheduledEffectInfo.showCargoMoney(): String? {
    val isTon = freightType == "1"
    return if (isTon) {
        cargoUnitMoney ?: return null
        if (cargoCategory == "2") "修改后货值为${cargoUnitMoney}元/方" else "修改后货值为${cargoUnitMoney}元/吨"
    } else {
        cargoMoney ?: return null
        "修改后货值为${cargoMoney}元"
    }
}

fun RspQueryHugeOrderScheduledEffectInfo.showConsignorNoTaxMoney(): String? {
    consignorNoTaxMoney ?: return null
    return "修改后承运方预估到手价为${consignorNoTaxMoney}元"
}

fun RspQueryHugeOrderScheduledEffectInfo.showEffectContentList(): List<String> {
    val list = mutableListOf<String?>()
    list.add(showPriceEffectTime())
    list.add(showPbPricey())
    list.add(showConsignorNoTaxMoney())
    list.add(showCargoMoney())
    // The order is time, owner price, consignorNoTaxMoney, then cargo value; the list is empty
    // when every source field is null.
    return list.filterNotNull()
}
