/*
 * Singleton no-argument callback whose invoke does nothing, for use wherever a block is required.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

internal object HandleCheckResultNoOp : () -> Unit {
    override fun invoke() {
    }
}
