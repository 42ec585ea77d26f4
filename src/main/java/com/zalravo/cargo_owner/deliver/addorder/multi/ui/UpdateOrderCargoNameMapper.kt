/*
 * Stateless: returns each CargoInfo's cargoName unchanged, with no fallback.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo

/**
 * Shows each cargo entry by its name.
 */
internal object UpdateOrderCargoNameMapper :
    (CargoInfo) -> String {


    override fun invoke(it: CargoInfo) = it.cargoName
}
