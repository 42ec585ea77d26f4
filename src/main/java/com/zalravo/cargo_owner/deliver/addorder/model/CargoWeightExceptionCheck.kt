/*
 * A no-argument Unit function that does nothing when invoked.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

/**
 * 货物重量异常检查的空回调
 */
internal object CargoWeightExceptionCheck : () -> Unit {
    override fun invoke() { }
}
