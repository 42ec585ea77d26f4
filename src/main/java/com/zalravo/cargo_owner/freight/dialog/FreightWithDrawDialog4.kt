/*
 * Shows a drop-down filter panel for withdrawal records and returns the chosen criteria to the
 * caller through onSureBlock. The panel and the shared fData move in both directions: initData
 * copies fData into the views, and the confirm button copies the edit fields back into fData
 * before calling onSureBlock. The date range is different, because it is written into fData as
 * soon as it is picked, not on confirm. Clear replaces fData and refreshes the views, and show
 * sizes the panel against its anchor before displaying it.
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

/**
 * fData is a var because clearing replaces it, so onSureBlock may receive a different instance
 * than the one passed in.
 */
class FreightWithDrawDialog4(val mContext: Context?, var fData: FreightFilterData, var onSureBlock: (FreightFilterData) -> Unit) : PopupWindow() {

    private var mItemView: View? = null

    init {
        mItemView = LayoutInflater.from(mContext).inflate(R.layout.freight_with_draw_dialog_4, null, false)
        contentView = mItemView
        // The content view spans the popup, so a tap on any part of it that no child handles
        // closes the panel.
        mItemView?.setOnClickListener {
            dismiss()
        }
        val colorDrawable = ColorDrawable()
        colorDrawable.alpha = 100
        setBackgroundDrawable(colorDrawable)
        isFocusable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        // Must run after contentView is set, because initData looks up every field through
        // mItemView.
        initData()

        mItemView?.findViewById<InputViewClick>(R.id.inputView3)?.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The picker opens only when the context is a FragmentActivity, so with any other
                // context this field does nothing when tapped.
                if (mContext is FragmentActivity) {
                    TimePickerUtilV1.showStartEnd(mContext, null, 7) { startTime, endTime ->
                        fData.time1 = DateUtil.getFormatTime(startTime, "yyyy-MM-dd")
                        fData.time2 = DateUtil.getFormatTime(endTime, "yyyy-MM-dd")
                        view.setContent("${fData.time1}至${fData.time2}")
                    }
                }
            }
        })
        mItemView?.findViewById<TextView>(R.id.tvClear)?.setOnClickListener {
            // Rebuilds the filter keeping only orderId, then redraws the views from it and reports
            // it at once, while leaving the panel open.
            fData = FreightFilterData(fData.orderId)
            initData()
            onSureBlock(fData)
        }
        mItemView?.findViewById<TextView>(R.id.tvSure)?.let {
            // Only the editable fields are read here, because the date range is already stored in
            // fData. The view ids are offset by one from the field names, so etLoanAmountStart1
            // fills etLoanAmountStart and etLoanAmountStart3 fills etLoanAmountStart2.
            it.setOnClickListener { _ ->
                fData.settleApplyExtractNum = mItemView?.findViewById<InputViewEdit>(R.id.inputView2)?.getContent()
                fData.etLoanAmountStart = mItemView?.findViewById<EditText>(R.id.etLoanAmountStart1)?.text.toString().trim()
                fData.etLoanAmountEnd = mItemView?.findViewById<EditText>(R.id.etLoanAmountEnd1)?.text.toString().trim()
                fData.etLoanAmountStart1 = mItemView?.findViewById<EditText>(R.id.etLoanAmountStart2)?.text.toString().trim()
                fData.etLoanAmountEnd1 = mItemView?.findViewById<EditText>(R.id.etLoanAmountEnd2)?.text.toString().trim()
                fData.etLoanAmountStart2 = mItemView?.findViewById<EditText>(R.id.etLoanAmountStart3)?.text.toString().trim()
                fData.etLoanAmountEnd2 = mItemView?.findViewById<EditText>(R.id.etLoanAmountEnd3)?.text.toString().trim()
                onSureBlock(fData)
                dismiss()
            }
        }
    }

    /**
     * Writes fData into the views. The date field shows "start至end" only when both ends are set,
     * and is blanked otherwise, so a half-set range never appears.
     */
    private fun initData() {
        mItemView?.findViewById<InputViewEdit>(R.id.inputView2)?.setContent(fData.settleApplyExtractNum ?: "")
        if (fData.time1.isNotNullOrNotEmpty() && fData.time2.isNotNullOrNotEmpty()) {
            mItemView?.findViewById<InputViewClick>(R.id.inputView3)?.setContent("${fData.time1}至${fData.time2}")
        } else {
            mItemView?.findViewById<InputViewClick>(R.id.inputView3)?.setContent("")
        }
        mItemView?.findViewById<EditText>(R.id.etLoanAmountStart1)?.setText(fData.etLoanAmountStart)
        mItemView?.findViewById<EditText>(R.id.etLoanAmountEnd1)?.setText(fData.etLoanAmountEnd)
        mItemView?.findViewById<EditText>(R.id.etLoanAmountStart2)?.setText(fData.etLoanAmountStart1)
        mItemView?.findViewById<EditText>(R.id.etLoanAmountEnd2)?.setText(fData.etLoanAmountEnd1)
        mItemView?.findViewById<EditText>(R.id.etLoanAmountStart3)?.setText(fData.etLoanAmountStart2)
        mItemView?.findViewById<EditText>(R.id.etLoanAmountEnd3)?.setText(fData.etLoanAmountEnd2)
    }

    /**
     * On API N and above, the height is set to the screen height minus the anchor's visible
     * bottom, so the panel fills the space below it. For example, a 2000 px screen with the anchor
     * bottom at 300 gives 1700. On older versions the height stays WRAP_CONTENT.
     */
    fun show(anchor: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val location = Rect()
            anchor.getGlobalVisibleRect(location)
            this.height = anchor.resources.displayMetrics.heightPixels - location.bottom
        }
        showAsDropDown(anchor)
    }
}
