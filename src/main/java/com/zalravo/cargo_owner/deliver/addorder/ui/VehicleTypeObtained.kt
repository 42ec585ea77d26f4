/*
 * Receives the chosen vehicle type and writes it into the fragment's order data through the
 * setVehicleType extension. It then calls refreshTypeLength so the type and length display is
 * updated.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.req.pack.ex.setVehicleType
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData

class VehicleTypeObtained(val fragment: DeliverAddOrderBatchWholePackFragmentV2) : (DeliverVehicleTypeData) -> Unit{
    override fun invoke(obtainData: DeliverVehicleTypeData) {
        fragment.mData.setVehicleType(obtainData)
        fragment.refreshTypeLength()
    }
}
