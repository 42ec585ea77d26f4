/*
 * Shows a full-width drop-down popup for filtering by a code, a date range and two numeric from-to
 * ranges, all held in the FreightFilterData in fData. The date range is written into fData as soon
 * as it is picked, while the text fields reach fData only when confirm is tapped. initData fills
 * every field from fData, both at construction and after a clear. Clear and confirm both report
 * through onSureBlock, but only confirm closes the popup.
 */
package com.zalravo.cargo_owner.freight.dialog

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.req.FreightFilterData
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import java.util.Date

/**
 * 提现码
 */
class FreightWithDrawDialog3(
    val mContext: Context?,
    var fData: FreightFilterData,
    var onSureBlock: (FreightFilterData)->Unit,
) : PopupWindow() {
    private var mItemView : View? = null
    init {
        mItemView = LayoutInflater.from(mContext).inflate(R.layout.freight_with_draw_dialog_3, null, false)
        contentView = mItemView
        mItemView?.setOnClickListener { dismiss() }
        val colorDrawable = ColorDrawable()
        colorDrawable.alpha=100
        setBackgroundDrawable(colorDrawable)
        isFocusable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        initData()
        // 提现时间
        mItemView?.findViewById<InputViewClick>(R.id.inputView3)?.setListener(
            object : InputViewClick.Listener(){
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    // The picker runs only when the context is a FragmentActivity.
                    if (mContext is FragmentActivity){
                        TimePickerUtilV1.showStartEnd(mContext, null, 7) { time1: Date?, time2: Date? ->
                            fData.time1 = DateUtil.getFormatTime(time1, "yyyy-MM-dd")
                            fData.time2 = DateUtil.getFormatTime(time2, "yyyy-MM-dd")
                            view.setContent( fData.time1  + "至" + fData.time2)
                        }
                    }
                }
            }
        )
        // 清除
        mItemView?.findViewById<TextView>(R.id.tvClear)?.setOnClickListener {
            // Keeps only orderId, so the code, the dates and both ranges are emptied; unlike
            // confirm, the popup stays open after reporting the empty filter.
            fData = FreightFilterData(fData.orderId)
            initData()
            onSureBlock.invoke(fData)
        }
        // 确定
        mItemView?.findViewById<TextView>(R.id.tvSure)?.setOnClickListener {
            // The text fields are read only here, so values typed and then left by tapping outside
            // are not saved into fData.
            fData.settleApplyExtractNum = mItemView?.findViewById<InputViewEdit>(R.id.inputView2)?.content
            // 提现单元号
            fData.etLoanAmountStart = mItemView?.findViewById<EditText>(R.id.etLoanAmountStart1)?.text.toString().trim()
            // Field names are offset from view ids: the etLoanAmountStart1 and etLoanAmountEnd1
            // views feed etLoanAmountStart and etLoanAmountEnd, and the views ending in 2 feed the
            // fields ending in 1; initData uses the same mapping, so change both together.
            fData.etLoanAmountEnd = mItemView?.findViewById<EditText>(R.id.etLoanAmountEnd1)?.text.toString().trim()
            // 运单金额范围
            fData.etLoanAmountStart1 = mItemView?.findViewById<EditText>(R.id.etLoanAmountStart2)?.text.toString().trim()
            fData.etLoanAmountEnd1 = mItemView?.findViewById<EditText>(R.id.etLoanAmountEnd2)?.text.toString().trim()

            onSureBlock.invoke(fData)
            dismiss()
        }

    }
    private fun initData(){
        mItemView?.findViewById<InputViewEdit>(R.id.inputView2)?.content = fData.settleApplyExtractNum ?: ""
        fData.apply {
            // The range is shown only when both ends are non-empty; otherwise the row is blanked,
            // which also clears the range shown before a clear.
            if (time1.isNotNullOrNotEmpty() && time2.isNotNullOrNotEmpty()){
                mItemView?.findViewById<InputViewClick>(R.id.inputView3)?.setContent(time1  + "至" + time2)
            }else{
                mItemView?.findViewById<InputViewClick>(R.id.inputView3)?.setContent("")
            }
        }
        // 提现单元号
        mItemView?.findViewById<EditText>(R.id.etLoanAmountStart1)?.setText(fData.etLoanAmountStart )
        // Restores the range fields with the same id-to-field mapping that confirm uses when
        // reading them back.
        mItemView?.findViewById<EditText>(R.id.etLoanAmountEnd1)?.setText(fData.etLoanAmountEnd)
        // 运单金额范围
        mItemView?.findViewById<EditText>(R.id.etLoanAmountStart2)?.setText(fData.etLoanAmountStart1)
        mItemView?.findViewById<EditText>(R.id.etLoanAmountEnd2)?.setText(fData.etLoanAmountEnd1)

    }

    fun show(anchor : View){
        if (Build.VERSION.SDK_INT >= 24) {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            // Makes the popup fill the space from the anchor's bottom edge down to the screen
            // bottom, e.g. a 1920 px display with the anchor ending at 400 gives 1520.
            height = anchor.resources.displayMetrics.heightPixels - rect.bottom
        }
        showAsDropDown(anchor)
    }
}
