/*
 * Bottom sheet asking the user to confirm turning an order into a normal waybill. In single mode
 * it shows a loading deadline that the user can change with a picker, and Sure passes that
 * deadline on; in batch mode it shows a tip instead and passes an empty string. The deadline is
 * prefilled from the order's despatchEnd if that is not in the past, otherwise from now plus four
 * hours. Every button tap and the bindView call log a statistics event keyed by orderId. The
 * instance overloads set all fields before bindView reads them.
 */
package com.zalravo.cargo_owner.order

import android.os.Bundle
import android.view.View
import com.zalravo.cargo_owner.order.databinding.DialogTransferNormalWaybillBinding
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.InputViewClickNew
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 转普通运单确认弹框
 */
class TransferNormalWaybillDialog : BaseDialog() {

    interface Callback {
        /** @param endTime 装货截止时间（非批量时传递） */
        fun onConfirm(endTime: String?)
    }

    private var callBack: Callback? = null
    private var isBatch: Boolean = false

    private var orderId: String? = null
    /**
     * Computed with no despatchEnd when the object is built, so it holds now plus four hours until
     * instance replaces it.
     */
    private var endTime: String = defaultEndTime(null)

    override fun getDialogLayout(): Int = R.layout.dialog_transfer_normal_waybill

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun getDialogTag(): String {
        return "TransferNormalWaybillDialog"
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        reAdjustView(0, 0)
        val binding = DialogTransferNormalWaybillBinding.bind(v)
        // 仅非批量模式显示截止时间；批量模式用说明文案替代
        ViewUtil.setVisible(binding.tvTip, isBatch)
        ViewUtil.setVisible(binding.inputEndTime, !isBatch)
        ViewUtil.setVisible(binding.tvDesc, !isBatch)
        if (!isBatch) {
            binding.inputEndTime.setContent(endTime)
            binding.inputEndTime.setListener(object : InputViewClickNew.Listener() {
                override fun onClicks(ivcn: InputViewClickNew) {
                    showEndTimePicker(binding)
                }
            })
        }
        binding.ivClose.setOnClickListener {
            dismiss()
            ZStatistics.onViewClick("zwfjxcytc", "zwfjxcytc_gb", "orderid", orderId)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
            ZStatistics.onViewClick("zwfjxcytc", "zwfjxcytc_qx", "orderid", orderId)
        }
        binding.tvSure.setOnClickListener {
            // The callback fires before dismiss(); batch mode sends an empty string rather than
            // null.
            callBack?.onConfirm(if (isBatch) "" else endTime)
            dismiss()
            ZStatistics.onViewClick("zwfjxcytc", "zwfjxcytc_qrzr", "orderid", orderId)
        }
        ZStatistics.onPageEvent("zwfjxcytc", "orderid", orderId)
    }

    /**
     * 弹出装货结束时间选择器
     */
    private fun showEndTimePicker(binding: DialogTransferNormalWaybillBinding) {
        // If the current endTime does not parse with this pattern, the picker opens at now plus
        // four hours instead.
        val nowCalendar = StringUtil.toCalendar(endTime, "yyyy-MM-dd HH:mm")
        val selectedTime = nowCalendar?.timeInMillis ?: Calendar.getInstance().apply {
            add(Calendar.HOUR_OF_DAY, 4)
        }.timeInMillis
        TimePickerUtilV1.showCommNotBeforeNow(
            context, "装货结束时间", selectedTime
        ) {
            // A null result leaves endTime and the shown text unchanged.
            if (it != null) {
                endTime = formatEndTime(it)
                binding.inputEndTime.setContent(endTime)
            }
        }
    }

    /**
     * Uses the same pattern that showEndTimePicker and defaultEndTime parse with, so a value
     * written here reads back the same.
     */
    private fun formatEndTime(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)

    /**
     * 预填截止时间：优先采用不早于当前时间的订单 despatchEnd，其次当前时间+4小时
     */
    private fun defaultEndTime(despatchEnd: String?): String {
        // A despatchEnd equal to the current time is kept, because before() is false. For example,
        // 18:00 at 09:30 is kept verbatim, while 08:00 or an unparsable value becomes 13:30.
        val server = Calendar.getInstance()
        return if (!despatchEnd.isNullOrBlank()) {
            val endCal = StringUtil.toCalendar(despatchEnd, "yyyy-MM-dd HH:mm")
            if (endCal != null && !endCal.before(server)) {
                despatchEnd
            } else {
                // apply changes this Calendar in place, which is safe here because it is not used
                // again.
                formatEndTime(server.apply { add(Calendar.HOUR_OF_DAY, 4) }.time)
            }
        } else {
            formatEndTime(server.apply { add(Calendar.HOUR_OF_DAY, 4) }.time)
        }
    }

    companion object {

        @JvmStatic
        fun instance(callBack: Callback): TransferNormalWaybillDialog {
            // The shorter overloads all lead to the four-argument one, with despatchEnd and
            // orderId left null.
            return instance( false, null, callBack)
        }

        @JvmStatic
        fun instance(isBatch: Boolean, callBack: Callback): TransferNormalWaybillDialog {
            return instance(isBatch, null, callBack)
        }

        @JvmStatic
        fun instance(isBatch: Boolean, despatchEnd: String?, callBack: Callback): TransferNormalWaybillDialog {
            return instance(isBatch, despatchEnd, callBack, null)
        }

        /**
         * @param despatchEnd 订单装货结束时间，用作截止时间默认值
         */
        @JvmStatic
        fun instance(isBatch: Boolean, despatchEnd: String?, callBack: Callback, orderId: String?): TransferNormalWaybillDialog {
            return TransferNormalWaybillDialog().apply {
                this.callBack = callBack
                this.isBatch = isBatch
                // Called on the new instance, so the prefilled deadline is computed when instance
                // runs, not when the dialog is shown.
                this.endTime = defaultEndTime(despatchEnd)
                this.isBatch = isBatch
                this.orderId = orderId
            }
        }
    }
}
