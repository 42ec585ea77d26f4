/*
 * Decides what happens when a fragment's commit or save-draft action meets a publish notice. When
 * confirmFlag is true, it sends the request at once. Otherwise it shows either the preset-publish
 * dialog or a plain message dialog, and only confirming that dialog sends the request. Each send
 * copies the fragment's mData with its own orderInfo copy, stamps orderPresetPublishFlag from
 * depositInfo, then calls commit or saveDrafts by type. fragment.lastTime is shared by all paths
 * as a one-second guard against repeated sends.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsPresetPublishDialog
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.comm.utils.ex.StringUtil

internal class OnQueryPublishNoticeCommitFun(
    private val confirmFlag: String,
    private val fragment: DeliverAddOrderNilFragmentV2,
    private val type: String,
) : () -> Unit {
    override fun invoke() {
        if (StringUtil.isTrue(confirmFlag)) {
            // The immediate path records lastTime without checking it, so a dialog confirm within
            // one second afterwards is ignored.
            val temp = System.currentTimeMillis()
            fragment.lastTime = temp
            // orderInfo is copied too because the next line mutates it, and a shallow copy would
            // change fragment.mData's orderInfo as well.
            val data = fragment.mData.copy(orderInfo = fragment.mData.orderInfo.copy())
            // A null depositInfo or flag sends an empty string.
            data.orderInfo.orderPresetPublishFlag = fragment.depositInfo?.orderPresetPublishFlag ?: ""
            // Any type other than "commit" or "save" sends nothing.
            if (type == "commit") {
                fragment.viewModel?.commit(data, fragment.mJumpData.pageState)
            } else if (type == "save") {
                fragment.viewModel?.saveDrafts(data, fragment.mJumpData.pageState)
            }
        } else {
            // When the preset flag is true, the preset dialog with alertMsgArray is shown instead,
            // and the return skips both the plain notice and its event.
            if (StringUtil.isTrue(fragment.depositInfo?.orderPresetPublishFlag)) {
                // 确认发布

                DeliverNewGoodsPresetPublishDialog()
                    .setData(fragment.depositInfo?.alertMsgArray, OnQueryPublishNoticeCallback(fragment, type))
                    .show(fragment)
                return
            }
            val builder = DialogBuilder()
                .setMessage(fragment.depositInfo?.alertMsgText)
                .setOkListener { dialog, _ ->
                    dialog.dismiss()

                    // 1 秒内的重复点击忽略
                    val temp = System.currentTimeMillis()
                    // Example: with lastTime 9400 and a confirm at 10000, the gap of 600 is under
                    // 1000, so nothing is sent, although the dialog is already dismissed.
                    if (temp - fragment.lastTime < 1000) {
                        return@setOkListener
                    }
                    fragment.lastTime = temp

                    val data = fragment.mData.copy(orderInfo = fragment.mData.orderInfo.copy())
                    data.orderInfo.orderPresetPublishFlag = fragment.depositInfo?.orderPresetPublishFlag ?: ""

                    if (type == "commit") {
                        fragment.viewModel?.commit(data, fragment.mJumpData.pageState)
                    } else if (type == "save") {
                        fragment.viewModel?.saveDrafts(data, fragment.mJumpData.pageState)
                    }
                }
            fragment.showDialog(builder)
            // The event is logged when the plain notice is shown, not when it is confirmed.
            OnEventUtil.showDialogEvent(fragment.depositInfo?.alertMsgText)
        }
    }
}

/**
 * Confirm of the preset-publish dialog: sends the commit or save-draft request like the plain
 * notice's confirm, ignoring a repeat within one second.
 */
private class OnQueryPublishNoticeCallback(
    private val fragment: DeliverAddOrderNilFragmentV2,
    private val type: String,
) : () -> Unit {
    override fun invoke() {
        val temp = System.currentTimeMillis()
        if (temp - fragment.lastTime < 1000) {
            return
        }
        fragment.lastTime = temp
        val data = fragment.mData.copy(orderInfo = fragment.mData.orderInfo.copy())
        data.orderInfo.orderPresetPublishFlag = fragment.depositInfo?.orderPresetPublishFlag ?: ""
        if (type == "commit") {
            fragment.viewModel?.commit(data, fragment.mJumpData.pageState)
        } else if (type == "save") {
            fragment.viewModel?.saveDrafts(data, fragment.mJumpData.pageState)
        }
    }
}
