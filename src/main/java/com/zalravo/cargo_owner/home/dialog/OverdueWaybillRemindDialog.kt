/*
 * Warns that some waybills are about to pass their deadline, taking the order ids as one
 * comma-separated string. bindView fills the coloured count message, then a list of at most five
 * ids, then the button listeners, reading each view through requireView. The close and ignore
 * buttons only dismiss the dialog, while the handle button runs onHandleClick before dismissing.
 */
package com.zalravo.cargo_owner.home.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalravo.cargo_owner.R
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseDialog

/**
 * 运单即将超期提醒Dialog
 */
class OverdueWaybillRemindDialog(
    private val orderIds: String? = null,
    private val onHandleClick: (() -> Unit)? = null
) : BaseDialog() {

    companion object {
        @JvmStatic
        fun instanceDialog(activity: FragmentActivity, orderIds: String?, onHandleClick: () -> Unit) {
            // Creates the dialog with the ids and callback and shows it on the activity.
            OverdueWaybillRemindDialog(orderIds, onHandleClick).show(activity)
        }

    }
    override fun getDialogLayout(): Int = R.layout.overdue_waybill_remind_dialog

    override fun getDialogTag(): String = "OverdueWaybillRemindDialog"

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        initMessage()
        initOrderList()
        initListeners()
    }
    
    /**
     * 初始化提示消息
     */
    private fun initMessage() {
        // Counts the raw comma-separated pieces. For example, null gives 0 and "a,b" gives 2.
        val orderCount = orderIds?.split(",")?.size ?: 0
        requireView().findViewById<TextView>(R.id.tvMessage).text = SpannableHepler()
            .append(SpannableHepler.Txt("您有","#333333"))
            .append(SpannableHepler.Txt(orderCount.toString(),"#FF5E1C"))
            .append(SpannableHepler.Txt("笔运单","#333333"))
            .append(SpannableHepler.Txt("即将超期","#FF5E1C"))
            .append(SpannableHepler.Txt(",运单号是:","#333333"))
            .builder()
    }

    /**
     * 初始化订单列表
     */
    private fun initOrderList() {
        // Ids are trimmed and blanks are dropped, so " a, ,b" yields [a, b]. A null string gives
        // an empty list, and the text view is then set to an empty string.
        val orderList = orderIds?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
        val orderListStr = if (orderList.isEmpty()) ""
            else (if (orderList.size <= 5) {
                StringBuilder().apply {
                    orderList.take(5).forEach { append(it).append("\n") }
                }.toString()
            } else {
                // 超过5条时只展示前5条，最后加"等"
                val first4 = orderList.take(4).joinToString("\n") + "\n${orderList[4]}等"
                first4
            }).trimEnd()
            
        requireView().findViewById<TextView>(R.id.tvOrderList).text = orderListStr
    }

    /**
     * 初始化监听器
     */
    private fun initListeners() {
        requireView().run {
            // 关闭按钮
            findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                dismiss()
            }

            // 忽略按钮
            findViewById<TextView>(R.id.btnIgnore).setOnClickListener {
                dismiss()
            }

            // 去处理按钮
            findViewById<TextView>(R.id.btnHandle).setOnClickListener {
                // The callback runs before dismiss. If onHandleClick is null, the button only
                // closes the dialog.
                onHandleClick?.invoke()
                dismiss()
            }
        }
    }
}
