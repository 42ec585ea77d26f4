/*
 * Supplies each cargo item's cargoName as its display text in a selection list.
 */
package com.zalravo.cargo_owner.offline.publish

import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo

internal object TonRuleNameSelector : (CargoInfo) -> String {
    override fun invoke(data: CargoInfo): String {
        return data.cargoName
    }
}
