/*
 * Function object that returns a CargoInfo's cargoName, usable wherever a (CargoInfo) -> String is
 * expected.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo

private object ActivityResultCargoNameMapper : (CargoInfo) -> String {

    override fun invoke(it: CargoInfo): String {
        return it.cargoName
    }
}
