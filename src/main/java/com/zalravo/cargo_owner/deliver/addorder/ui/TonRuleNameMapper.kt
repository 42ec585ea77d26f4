/*
 * Stateless function object mapping a cargo info to its cargo name.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo

internal object TonRuleNameMapper : (CargoInfo) -> String {
    override fun invoke(cargoInfo: CargoInfo) = cargoInfo.cargoName
}
