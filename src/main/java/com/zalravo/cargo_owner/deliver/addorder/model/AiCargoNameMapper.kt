/*
 * Turns a CargoInfo into its cargoName as a (CargoInfo) -> String function object.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo

internal object AiCargoNameMapper : (CargoInfo) -> String {
    override fun invoke(cargo: CargoInfo): String {
        return cargo.cargoName
    }
}
