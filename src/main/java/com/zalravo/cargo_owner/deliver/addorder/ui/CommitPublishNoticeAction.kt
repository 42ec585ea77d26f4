/*
 * Asks the fragment's view model to commit the order data with the current page state, but only
 * when built with the type "commit".
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderBatchContainerModelV2

class CommitPublishNoticeAction(
    private val type: String,
    private val fragment: DeliverAddOrderBatchContainerFragmentV2
) : () -> Unit {

    override fun invoke() {
        if (type == "commit") {
            // If the fragment has no view model yet, the commit is skipped without any error.
            val viewModel: DeliverAddOrderBatchContainerModelV2? = fragment.viewModel
            viewModel?.commit(fragment.mData, fragment.mJumpData.pageState)
        }
    }

}
