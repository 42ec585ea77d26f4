/*
 * Applies the chosen vehicle type to the fragment's order data through setVehicleType, then
 * refreshes the type and length display.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setVehicleType
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData

internal class VehicleTypeChosen(
    private val fragment: DeliverAddOrderNilFragmentV2,
) : (DeliverVehicleTypeData) -> Unit {
    override fun invoke(obtainData: DeliverVehicleTypeData) {
        fragment.mData.setVehicleType(obtainData)
        fragment.refreshTypeLength()
    }
}
