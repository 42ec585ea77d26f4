package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo

/**
 * Maps a cargo entry to its display name, the cargoName field unchanged.
 */
private object CargoNameSelector : (CargoInfo) -> String {
    override fun invoke(it: CargoInfo): String {
        return it.cargoName
    }
}
