/*
 * Asks the user to confirm a distance limit on loading or unloading before an address is saved.
 * setData must be called before the dialog is shown: it records whether the address is a sender or
 * receiver, the range text and a confirm callback. bindView then fills the title and a
 * multi-colour message from those fields and wires three buttons. Close and cancel just dismiss,
 * while confirm runs the callback first and then dismisses.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseDialog

class DeliverLoadingLimitConfirmDialog : BaseDialog() {

    companion object {
        const val TYPE_SENDER = 1
        const val TYPE_RECEIVER = 2
    }

    override fun getDialogLayout(): Int = R.layout.deliver_loading_limit_confirm_dialog

    /**
     * Any value other than TYPE_SENDER, not only TYPE_RECEIVER, takes the receiver wording.
     */
    private var type = TYPE_SENDER
    /**
     * Inserted verbatim as the kilometre figure in the message.
     */
    private var range = ""
    private var onConfirm: (() -> Unit)? = null

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        reAdjustView(35, 0)
        initView()
    }

    private fun initView() {
        val isSender = type == TYPE_SENDER
        requireView().findViewById<TextView>(R.id.tv_title).text = if (isSender) "装货范围提示" else "卸货范围提示"
        requireView().findViewById<TextView>(R.id.tv_content).text = buildContent(isSender, range)
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
    }

    /**
     * Five segments at 14sp alternate dark grey and orange, so the address scope and the distance
     * rule stand out. Example: sender with range "3" yields an orange segment reading
     * 必须在发货地3公里内操作装货.
     */
    private fun buildContent(isSender: Boolean, range: String): SpannableStringBuilder {
        val hepler = SpannableHepler()
        val s1 = if (isSender) "此发货地址设置了装货范围，" else "此收货地址设置了卸货范围，"
        val s2 = if (isSender) "后续使用该发货地址的运单" else "后续使用该收货地址的运单"
        val s3 = if (isSender) "必须在发货地${range}公里内操作装货" else "必须在收货地${range}公里内操作卸货"
        hepler.append(SpannableHepler.Txt(s1, "#333333", 14))
        hepler.append(SpannableHepler.Txt(s2, "#FF8F20", 14))
        hepler.append(SpannableHepler.Txt("将限制司机", "#333333", 14))
        hepler.append(SpannableHepler.Txt(s3, "#FF8F20", 14))
        hepler.append(SpannableHepler.Txt("，请确定是否继续操作？", "#333333", 14))
        return hepler.builder()
    }

    /**
     * Returns this so it can be chained straight after construction; values set here are read only
     * when bindView runs.
     */
    fun setData(type: Int, range: String, onConfirm: () -> Unit): DeliverLoadingLimitConfirmDialog {
        this.type = type
        this.range = range
        this.onConfirm = onConfirm
        return this
    }

    override fun getDialogTag(): String = "DeliverLoadingLimitConfirmDialog"
}
