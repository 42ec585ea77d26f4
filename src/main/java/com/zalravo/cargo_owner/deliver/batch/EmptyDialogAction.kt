/*
 * A shared no-op for any place that needs a () -> Unit callback.
 */
package com.zalravo.cargo_owner.deliver.batch

internal object EmptyDialogAction : () -> Unit {

    override fun invoke() {

    }

}
