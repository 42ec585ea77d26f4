/*
 * A private singleton function from CargoInfo to String that returns the cargo's cargoName as is.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.model

import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo

private object DoNewGoodsCargoNameMapper : (CargoInfo) -> String {
    override fun invoke(it: CargoInfo): String {
        return it.cargoName
    }
}
