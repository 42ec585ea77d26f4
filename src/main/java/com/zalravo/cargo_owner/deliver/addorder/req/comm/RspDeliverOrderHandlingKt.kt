/*
 * Extension helpers turn the string flags of RspDeliverOrderHandling into display text about
 * loading fees. showMsg reads loadFeeFlag and loadFeeType and calls showUnit for the per-unit
 * case, so after clearUnloadData it returns an empty string until both are set again.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import android.text.TextUtils

import com.zalravo.comm.utils.ex.StringUtil

/**
 * Either nullable flag passing StringUtil.isTrue is enough on its own.
 */
fun RspDeliverOrderHandling.showLoadRequire() =
    StringUtil.isTrue(consignorPresetConfigEnable) || StringUtil.isTrue(
        platformSelectedVehicleSource
    )

/**
 * Resets only the flag and type; loadFeeTypeValue and unit keep their values.
 */
fun RspDeliverOrderHandling.clearUnloadData(){
    loadFeeFlag=""
    loadFeeType=""
}

/**
 * Any unit other than exactly "2", including an empty one, falls back to 吨.
 */
fun RspDeliverOrderHandling.showUnit() = if (TextUtils.equals("2", unit)) "方" else "吨"
/**
 * Example: flag "1", type "2", value "300" gives 有装卸费:按整车收取,300元/车; an unknown type or flag gives
 * an empty string.
 */
fun RspDeliverOrderHandling.showMsg(): String {
    return if (loadFeeFlag == "1") {
        when (loadFeeType) {
            "1" -> "有装卸费:按单价收取,${loadFeeTypeValue}元/${showUnit()};"
            "2" -> "有装卸费:按整车收取,${loadFeeTypeValue}元/车;"
            "3" -> "有装卸费:${loadFeeTypeValue};"
            else -> ""
        }
    } else if (loadFeeFlag == "0") {
        "无装卸费;"
    } else {
        ""
    }
}
