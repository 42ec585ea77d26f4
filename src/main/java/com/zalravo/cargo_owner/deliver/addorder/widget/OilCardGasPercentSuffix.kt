/*
 * Formats a gas percentage for display, so "30" becomes "30%".
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

/** 油卡配比：加气比例追加 "%" 后缀 */
private object OilCardGasPercentSuffix : (String) -> String {
    override fun invoke(value: String): String = value + "%"
}
