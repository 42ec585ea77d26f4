/*
 * Works like DeliverNewGoodsTimeDialog but words the rules as earliest and latest arrival times
 * for loading. The same layout and span colouring are used. The optional DeliverNewGoodsTimeData
 * must be set before the view is bound, because the text is built only once.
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

class DeliverNewGoodsTimeDialogV2 : BaseDialog() {

    override fun getDialogLayout() = R.layout.deliver_new_goods_time_dialog

    /**
     * Stays null until setData is called. A null value hides tv_title_1 and leaves out the
     * latest-arrival sentence.
     */
    private var mData:DeliverNewGoodsTimeData?=null


    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)
        initView(view)
    }

    /**
     * This tag is the same string that DeliverNewGoodsTimeDialog returns.
     */
    override fun getDialogTag() = "DeliverNewGoodsTimeDialog"

    //-----------------------------------------------------------------

    private fun initView(root: View) {
        getView()!!.findViewById<TextView>(R.id.tv_content_1).text = getContent1()
        getView()!!.findViewById<TextView>(R.id.btn_right).setOnClickListener { dismiss() }
    }

    private fun getContent1(): SpannableStringBuilder {
        val data = mData
        val ssb = SpannableStringBuilder()
        val str1: String = "最早到场装货时间需在当前时间1小时之后，"
        val span1 = SpannableString(str1)
        // Spans the whole first sentence only. Text appended after it keeps the default color.
        span1.setSpan(ForegroundColorSpan(Color.parseColor("#FF5F1E")), 0, span1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.append(span1)
        if (data!=null) {
            // The validity value is used verbatim. For example, "6" produces a requirement of at
            // least 6 hours.
            val str2: String = "最晚到场装货时间需在当前时间至少${data.validity}小时之后，"
            val span2 = SpannableString(str2)
            span2.setSpan(ForegroundColorSpan(Color.parseColor("#FF5F1E")), 0, span2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.append(span2)
        }else{
            // This title is hidden when there is no data to fill the second rule.
            val tvTitle1 = getView()!!.findViewById<TextView>(R.id.tv_title_1)
            ViewUtil.setVisible(tvTitle1,false)
        }
        val str3: String = "以保障承运方有足够的时间到装货地装货；"
        ssb.append(str3)
        return ssb
    }

    /**
     * Returns this for chaining. It must run before bindView to affect the text.
     */
    fun setData(data: DeliverNewGoodsTimeData):DeliverNewGoodsTimeDialogV2 {
        this.mData = data
        return this
    }

}
