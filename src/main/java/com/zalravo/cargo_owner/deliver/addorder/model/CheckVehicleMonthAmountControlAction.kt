/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

/**
 * [DeliverAddOrderBatchModelV2.checkVehicleMonthAmountControl] 的空回调
 */
internal object CheckVehicleMonthAmountControlAction : () -> Unit {
    override fun invoke() {}
}
