/*
 * Commit action that is run once the preset publish notice is accepted. It ignores repeated calls
 * that come too close together. The private class only forwards to a given function.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui



class PublishNoticeCommitAction(private val fragment: DeliverAddOrderBatchFragmentV2, private val type: String) : () -> Unit {
    override fun invoke() {
        val curTime = System.currentTimeMillis()
        // lastTime is shared with the fragment. With lastTime 5000, a call at 5600 gives a 600 ms
        // gap, which is under 1000, so it returns. A call at 6200 proceeds and stores 6200.
        if ((curTime - fragment.lastTime) < 1000) {
            return
        } else {
            fragment.lastTime = curTime
        }
        fragment.mData.hugeOrderInfo.orderPresetPublishFlag = fragment.depositInfo?.orderPresetPublishFlag.toString()
        // Any other type only copies the flag.
        when (type) {
            "commit" -> fragment.viewModel?.commit(fragment.mData, fragment.mJumpData.pageState)
            "save_and_commit" -> fragment.viewModel?.saveAndCommit(fragment.mData, fragment.mJumpData.pageState)
        }
    }
}

private class CommitFunPublishNoticeAction(
    private val commitFun: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        commitFun.invoke()
    }
}
