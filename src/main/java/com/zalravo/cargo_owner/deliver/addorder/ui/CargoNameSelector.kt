package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.bean.DeliverCargoDetailsData

object CargoNameSelector : (DeliverCargoDetailsData) -> String{
    override fun invoke(it: DeliverCargoDetailsData): String {
        // Used to turn cargo detail items into their base name strings.
        return it.cargoName.baseName
    }
}
