/*
 * A stateless singleton that turns a CargoInfo into its cargoName string.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo

internal object TonRuleNameMapper : (CargoInfo) -> String {
    override fun invoke(it: CargoInfo): String = it.cargoName
}
