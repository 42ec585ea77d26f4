/*
 * Runs the deposit confirmation step before an order is sent, picking one of two dialogs by the
 * response's preset-publish flag. Both dialog callbacks share the same steps: drop a tap that
 * comes within one second of the last accepted one, build a copy of the fragment's order, adjust
 * its flags, and pass it to the view model. The one-second window is kept in the fragment's
 * lastTime, so it is shared with any other code there that reads or writes that field. The type
 * string picks between commit and save-and-commit.
 */
package com.zalravo.cargo_owner.offline.publish

import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsPresetPublishDialog
import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspQueryMobileDepositInfoForOrder
import com.zalravo.comm.utils.ex.isTrue

internal class DepositCommitAction(
    private val data: RspQueryMobileDepositInfoForOrder,
    private val fragment: DeliverAddOrderNormalFragmentV3,
    private val type: String
) : () -> Unit {
    override fun invoke() {
        // A true preset-publish flag shows the preset dialog with the message list; otherwise a
        // plain dialog shows the single message text.
        if (data.orderPresetPublishFlag.isTrue()) {
            DeliverNewGoodsPresetPublishDialog().setData(data.alertMsgArray) {
                val currentTime = System.currentTimeMillis()
                // 1秒内重复提交忽略
                if (currentTime - fragment.lastTime < 1000) {
                    return@setData
                }
                // lastTime is only moved by an accepted tap, so ignored taps do not stretch the
                // window: with lastTime 10000, a tap at 10600 is dropped and a tap at 11000 goes
                // through.
                fragment.lastTime = currentTime
                // The order and its orderInfo are copied so the flag changes below reach only what
                // is sent, not the form's own data.
                val consignor = fragment.mData2.copy(orderInfo = fragment.mData2.orderInfo.copy())
                consignor.orderInfo.orderPresetPublishFlag = data.orderPresetPublishFlag
                // Cargo value over the limit forces both policyFlag and changePolicyToCarrier to
                // "0" in the sent copy.
                if (consignor.orderInfo.cargoValueOverLimit == "1") {
                    consignor.orderInfo.policyFlag = "0"
                    consignor.orderInfo.changePolicyToCarrier = "0"
                }
                // A type other than these two, or a null viewModel, sends nothing.
                when (type) {
                    "commit" -> {
                        fragment.viewModel?.commit(consignor, fragment.mJumpData.pageState)
                    }

                    "save_and_commit" -> {
                        fragment.viewModel?.saveAndCommit(
                            consignor, fragment.mJumpData.pageState
                        )
                    }
                }
            }.show(fragment)
        } else {
            DialogBuilder().setMessage(data.alertMsgText).setOkListener { dialog, _ ->
                dialog.dismiss()
                val currentTime = System.currentTimeMillis()
                if (currentTime - fragment.lastTime < 1000) {
                    return@setOkListener
                }
                fragment.lastTime = currentTime
                val consignor = fragment.mData2.copy(orderInfo = fragment.mData2.orderInfo.copy())
                consignor.orderInfo.orderPresetPublishFlag = data.orderPresetPublishFlag
                if (consignor.orderInfo.cargoValueOverLimit == "1") {
                    consignor.orderInfo.policyFlag = "0"
                    consignor.orderInfo.changePolicyToCarrier = "0"
                }
                when (type) {
                    "commit" -> {
                        fragment.viewModel?.commit(consignor, fragment.mJumpData.pageState)
                    }

                    "save_and_commit" -> {
                        fragment.viewModel?.saveAndCommit(
                            consignor, fragment.mJumpData.pageState
                        )
                    }
                }
            }.let { fragment.showDialog(it) }
        }
    }
}
