/*
 * Adapts one fragment into a () -> Unit callback, holding it by reference.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.ui

internal class DeliverAddOrderMultiFragmentOnPreHanging2HandleCheckResult1(fragment: DeliverAddOrderMultiFragment) :
    () -> Unit {
    private val fragment: DeliverAddOrderMultiFragment = fragment

    override fun invoke() {
        // Every invoke forwards here, calling btnCommit once with no result.
        fragment.btnCommit()
    }

}
