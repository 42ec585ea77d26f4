/*
 * Applies a chosen vehicle type to the order data through the setVehicleType extension, then calls
 * the fragment's refreshTypeLength to update the view.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.req.container.ex.setVehicleType
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData

class VehicleTypeSelectedHandler(
    private val fragment: DeliverAddOrderBatchContainerFragmentV2
) : (DeliverVehicleTypeData) -> Unit {

    override fun invoke(obtainData: DeliverVehicleTypeData) {
        fragment.mData.setVehicleType(obtainData)
        fragment.refreshTypeLength()
    }

}
