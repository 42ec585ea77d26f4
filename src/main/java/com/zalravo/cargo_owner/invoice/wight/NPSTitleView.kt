/*
 * Renders an NPS rating row: a title, two end labels and a row of numbered score buttons whose
 * count comes from the questionnaire's score string. showData rebuilds the row and stores the
 * callback. Each button carries its own zero-based index in a ViewOnClickListener; on a tap it
 * fills every button up to that index, records questionScore and forwards the index to the
 * callback.
 */
package com.zalravo.cargo_owner.invoice.wight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.BillNpsResearchTitleBinding
import com.zalravo.cargo_owner.invoice.req.RspNPSQuestionnaire

/**
 * 平台 NPS问卷评分 主标题
 */
class NPSTitleView : ConstraintLayout {
    private lateinit var binding: BillNpsResearchTitleBinding

    var data: RspNPSQuestionnaire? = null
    var callback: ViewOnClickListenerCallback?=null
    var questionScore:Int =-1
    private val txtColor = Color.parseColor("#475585")

    constructor(context: Context, data: RspNPSQuestionnaire?) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        init(context)
    }

    fun init(context: Context?) {
        binding = BillNpsResearchTitleBinding.inflate(LayoutInflater.from(context), this)
    }

    fun showData(data: RspNPSQuestionnaire?, callback: ViewOnClickListenerCallback?) {
        this.data = data
        this.callback = callback
        binding.tvTitle.text = data?.stem
        binding.tvLeftTxt.text = data?.startPosition
        binding.tvRightTxt.text = data?.endPosition
        binding.ly.removeAllViews()
        // A null, missing or non-numeric score yields zero buttons; "10" yields buttons labelled 1
        // to 10.
        val num = (data?.score?.toIntOrNull() ?: 0)
        // One params object is shared by all buttons; weight 1 gives each an equal share of the
        // row, and the right margin is in pixels.
        val params = LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        params.weight = 1f
        params.rightMargin = 7
        for (index in 0 until num) {
            val textView = TextView(context)
            textView.setBackgroundResource(R.drawable.file_nps_fraction_bg2)
            textView.text = "${index + 1}"
            textView.gravity = Gravity.CENTER
            textView.setOnClickListener(ViewOnClickListener(index))
            binding.ly.addView(textView, params)
        }
    }

    inner class ViewOnClickListener(var index: Int):OnClickListener{
        override fun onClick(v: View) {
            val childCount = binding.ly.childCount
            // The cast holds because ly contains only the TextViews added by showData after
            // removeAllViews. The loop variable shadows the property, so the comparison uses
            // this.index. Tapping "3" (index 2) fills children 0 to 2 and resets the rest to the
            // default background and text color.
            for (index in 0 until childCount){
                val textView: TextView = binding.ly.getChildAt(index) as TextView
                if (index <= this.index){
                    textView.setBackgroundResource(R.drawable.file_nps_fraction_bg)
                    textView.setTextColor(Color.WHITE)
                }else{
                    textView.setBackgroundResource(R.drawable.file_nps_fraction_bg2)
                    textView.setTextColor(txtColor)
                }
            }
            // questionScore keeps the zero-based index, not the label; it stays -1 until a tap.
            questionScore =index
            // The callback receives the zero-based index, so the button labelled "3" arrives as 2.
            callback?.onClick(v, index)
        }
    }

    interface ViewOnClickListenerCallback {
        fun onClick(v: View, index: Int)
    }

}
