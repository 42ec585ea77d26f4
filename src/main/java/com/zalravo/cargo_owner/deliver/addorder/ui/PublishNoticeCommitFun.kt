/*
 * Decides how an order is published. When confirmFlag.isTrue() holds, it commits at once.
 * Otherwise it first shows a notice and commits only after the user accepts. The notice is a
 * preset publish dialog when depositInfo's preset flag is true, else a plain message dialog. Every
 * path copies depositInfo's preset publish flag into mData's hugeOrderInfo before calling the view
 * model with the page state.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsPresetPublishDialog
import com.zalravo.comm.utils.ex.isTrue

class PublishNoticeCommitFun(private val confirmFlag: String?, private val fragment: DeliverAddOrderBatchFragmentV2, private val type: String) : () -> Unit {
    override fun invoke() {
        // This direct path does not use the 1000 ms lastTime check that both dialog paths apply.
        if (confirmFlag.isTrue()) {
            fragment.mData.hugeOrderInfo.orderPresetPublishFlag = fragment.depositInfo?.orderPresetPublishFlag.toString()
            when (type) {
                "commit" -> fragment.viewModel?.commit(fragment.mData, fragment.mJumpData.pageState)
                "save_and_commit" -> fragment.viewModel?.saveAndCommit(fragment.mData, fragment.mJumpData.pageState)
                else -> {}
            }
        } else {
            val isOrderPresetPublish = fragment.depositInfo?.orderPresetPublishFlag.isTrue()
            if (isOrderPresetPublish) {
                // The dialog is given a PublishNoticeCommitAction, which on confirm applies the
                // same flag copy and the same time check.
                DeliverNewGoodsPresetPublishDialog()
                    .setData(fragment.depositInfo?.alertMsgArray, PublishNoticeCommitAction(fragment, type))
                    .show(fragment)
            } else {
                DialogBuilder().run {
                    setMessage(fragment.depositInfo?.alertMsgText)
                    setOKText("继续发布")
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        val curTime = System.currentTimeMillis()
                        if ((curTime - fragment.lastTime) < 1000) {
                            return@setOkListener
                        } else {
                            fragment.lastTime = curTime
                        }
                        fragment.mData.hugeOrderInfo.orderPresetPublishFlag = fragment.depositInfo?.orderPresetPublishFlag.toString()
                        when (type) {
                            "commit" -> fragment.viewModel?.commit(fragment.mData, fragment.mJumpData.pageState)
                            "save_and_commit" -> fragment.viewModel?.saveAndCommit(fragment.mData, fragment.mJumpData.pageState)
                        }
                    }
                    fragment.showDialog(this)
                }
            }
        }
    }
}
