/*
 * Maps a cargo record to its display name: the public object reads baseName from
 * DeliverCargoDetailsData, and the private one reads CargoInfo.cargoName.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.bean.DeliverCargoDetailsData
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo

object CargoNameSelector : (DeliverCargoDetailsData) -> String{
    override fun invoke(it: DeliverCargoDetailsData): String {
        return it.cargoName.baseName
    }
}

/**
 * Being private, this selector can be used only from inside this file.
 */
private object CargoInfoNameSelector : (CargoInfo) -> String {
    override fun invoke(it: CargoInfo): String {
        return it.cargoName
    }
}
