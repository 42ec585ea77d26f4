/*
 * A no-argument Unit function that does nothing when invoked.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

/**
 * 车辆月度金额管控检查的空回调
 */
internal object CheckVehicleMonthAmountControl : () -> Unit {
    override fun invoke() { }
}
