/*
 * Shows a notice dialog about loading time rules, optionally with an hour count from a
 * DeliverNewGoodsTimeData. bindView builds the text once from whatever mData holds at that moment,
 * so setData has to be called before the view is bound. The rule sentences are colored spans,
 * while the closing sentence keeps the default text color.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.ViewUtil

class DeliverNewGoodsTimeDialog : BaseDialog() {

    override fun getDialogLayout() = R.layout.deliver_new_goods_time_dialog

    /**
     * Stays null until setData is called. When it is null, tv_title_1 is hidden and the end-time
     * sentence is dropped.
     */
    private var mData:DeliverNewGoodsTimeData?=null


    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)
        initView(view)
    }

    override fun getDialogTag() = "DeliverNewGoodsTimeDialog"

    //-----------------------------------------------------------------

    private fun initView(root: View) {
        // Both lookups use getView() with !!, so they throw if it returns null.
        getView()!!.findViewById<TextView>(R.id.tv_content_1).text = getContent1()
        getView()!!.findViewById<TextView>(R.id.btn_right).setOnClickListener { dismiss() }
    }

    private fun getContent1(): SpannableStringBuilder {
        val data = mData
        val ssb = SpannableStringBuilder()
        val str1: String = "装货开始时间需在当前时间1小时之后，"
        val span1 = SpannableString(str1)
        // The exclusive end means text appended after this span does not take on the color.
        span1.setSpan(ForegroundColorSpan(Color.parseColor("#FF5F1E")), 0, span1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.append(span1)
        if (data!=null) {
            // The validity value is inserted as-is. For example, validity "4" gives a sentence
            // requiring at least 4 hours.
            val str2: String = "装货结束时间需在当前时间至少${data.validity}小时之后，"
            val span2 = SpannableString(str2)
            span2.setSpan(ForegroundColorSpan(Color.parseColor("#FF5F1E")), 0, span2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.append(span2)
        }else{
            // With no data, this title is hidden and only the one-hour rule remains.
            val tvTitle1 = getView()!!.findViewById<TextView>(R.id.tv_title_1)
            ViewUtil.setVisible(tvTitle1,false)
        }
        val str3: String = "以保障承运方有足够的时间到装货地装货；"
        ssb.append(str3)
        return ssb
    }

    /**
     * Returns this, so a caller can chain setData with showing the dialog.
     */
    fun setData(data: DeliverNewGoodsTimeData):DeliverNewGoodsTimeDialog {
        this.mData = data
        return this
    }

}
