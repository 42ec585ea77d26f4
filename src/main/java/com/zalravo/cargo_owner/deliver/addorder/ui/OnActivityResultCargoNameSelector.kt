/*
 * Maps a CargoInfo to its cargoName for use as a plain function value.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo

private object OnActivityResultCargoNameSelector : (CargoInfo) -> String {
    override fun invoke(it: CargoInfo): String {
        return it.cargoName
    }
}
