/*
 * Handles the choice of a vehicle type. It stores the chosen DeliverVehicleTypeData on the order
 * data through setVehicleType.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setVehicleType
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData

internal class VehicleTypeSelectAction(
    private val fragment: DeliverAddOrderNormalFragmentV2,
) : (DeliverVehicleTypeData) -> Unit {

    override fun invoke(type: DeliverVehicleTypeData) {
        fragment.mData.setVehicleType(type)
        // Runs after the store, so the refresh sees the new vehicle type.
        fragment.refreshTypeLength()
    }
}
