/*
 * Exposes a CargoInfo's cargoName as a (CargoInfo) -> String function object, returning the name
 * field as is.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo

internal object AddressChangeCargoNameMapper :
    (CargoInfo) -> String {
    override fun invoke(cargo: CargoInfo): String {
        return cargo.cargoName
    }
}
