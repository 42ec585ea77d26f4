/*
 * Formats an oil percentage for display, so "70" becomes "70%".
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

/** 油卡配比：加油比例追加 "%" 后缀 */
private object OilCardOilPercentSuffix : (String) -> String {
    override fun invoke(value: String): String = value + "%"
}
