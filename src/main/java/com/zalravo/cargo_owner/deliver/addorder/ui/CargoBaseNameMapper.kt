/*
 * Maps a container cargo detail record to its cargo's base name, so the mapping can be passed
 * around as a plain function value.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.bean.DeliverContainerCargoDetailsData

object CargoBaseNameMapper : (DeliverContainerCargoDetailsData) -> String {
    override fun invoke(it: DeliverContainerCargoDetailsData): String {
        return it.cargoName.baseName
    }
}
