/*
 * Picker callback: hands the whole DeliverVehicleTypeData to the setVehicleType extension on the
 * fragment's shared mData. Only then does it redraw type and length, so the refresh reads the
 * stored value.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setVehicleType
import com.zalravo.cargo_owner.deliver.bean.DeliverVehicleTypeData

/**
 * Stores the chosen vehicle type, then refreshes the type and length display so it reflects the
 * new value.
 */
internal class VehicleTypeSelected(fragment: DeliverAddOrderMultiFragment) :
    (DeliverVehicleTypeData) -> Unit {
    private val fragment: DeliverAddOrderMultiFragment = fragment

    override fun invoke(obtainData: DeliverVehicleTypeData) {
        fragment.mData.setVehicleType(
            obtainData
        )
        fragment.refreshTypeLength()
    }

}
