/*
 * A private singleton action that takes no arguments and does nothing when invoked.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.model

private object CargoWeightExceptionCheckAction : () -> Unit {
    override fun invoke() {
        // 空操作
    }
}
