/*
 * A drop-down filter panel for freight withdrawals that edits a shared FreightFilterData. The
 * year, contract-signing and loan-status fields each open a ChooseDialogV1 list, and the two date
 * fields open a start/end picker; every pick writes straight into fData. initData copies fData
 * into the views, once at construction and again after clearing. Clear replaces fData with a fresh
 * object. Confirm reads the two amount inputs, hands fData to onSureBlock and dismisses. Callers
 * open it with show(anchor).
 */
package com.zalravo.cargo_owner.freight.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.req.ContractSigningEnum
import com.zalravo.cargo_owner.freight.req.FreightFilterData
import com.zalravo.cargo_owner.freight.req.LoanStatusEnum
import com.zalravo.cargo_owner.freight.req.YearEnum
import com.zalravo.cargo_owner.libcomm.utils.DateUtils
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick

/**
 * 运费提现筛选弹窗
 */
class FreightWithDrawDialog2(
        @SuppressLint("StaticFieldLeak")
        val mContext: Context?,
        var fData: FreightFilterData, var onSureBlock: (FreightFilterData) -> Unit,
        var onClearBlock: (FreightFilterData) -> Unit
) :
        PopupWindow() {

    @SuppressLint("InflateParams")
    private var mItemView: View? = LayoutInflater.from(mContext).inflate(R.layout.freight_with_draw_dialog_2, null, false)

    init {
        contentView = mItemView
        // A tap on the root that no child consumes dismisses the popup, so the area around the
        // form works as a close target.
        mItemView?.setOnClickListener {
            dismiss()
        }
        // A background drawable is set because older platform versions need one before a
        // PopupWindow reacts to outside touches.
        ColorDrawable().apply {
            alpha = 100
            setBackgroundDrawable(this)
        }
        // Focusable lets the amount EditTexts receive keyboard input and lets the back key close
        // the popup.
        isFocusable = true
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        // Fills the views from the incoming fData so earlier selections show again when the panel
        // reopens.
        initData()
        mItemView?.findViewById<InputViewClick>(R.id.inputView1)?.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The choose dialog and time picker need a FragmentActivity; with any other
                // Context the click does nothing.
                if (mContext is FragmentActivity) {
                    ChooseDialogV1.instance(YearEnum.allYears)
                            .setFlatMap { it.fTitle }
                            .setClick({ tab, _ ->
                                view.setContent(tab.fTitle)
                                // This mutates the same object the caller passed in, so a
                                // selection is visible to the caller even if the popup is
                                // dismissed without confirming.
                                fData.mYearEnum = tab
                            })
                            .show(mContext)
                }
            }
        })
        mItemView?.findViewById<InputViewClick>(R.id.inputView2)?.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                if (mContext is FragmentActivity) {
                    ChooseDialogV1.instance(ContractSigningEnum.allSign)
                            .setFlatMap { it.fTitle }
                            .setClick({ tab, _ ->
                                view.setContent(tab.fTitle)
                                fData.mContractSigningEnum = tab
                            })
                            .show(mContext)
                }
            }
        })
        mItemView?.findViewById<InputViewClick>(R.id.inputView3)?.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                if (mContext is FragmentActivity) {
                    ChooseDialogV1.instance(LoanStatusEnum.allStatus)
                            .setFlatMap { it.fTitle }
                            .setClick({ tab, _ ->
                                view.setContent(tab.fTitle)
                                fData.mLoanStatusEnum = tab
                            })
                            .show(mContext)
                }
            }
        })
        mItemView?.findViewById<InputViewClick>(R.id.inputView4)?.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                if (mContext is FragmentActivity) {
                    TimePickerUtilV1.showStartEnd(mContext, null, 7) { startDate, endDate ->
                        fData.time1 = DateUtil.getFormatTime(startDate, "yyyy-MM-dd")
                        fData.time2 = DateUtil.getFormatTime(endDate, "yyyy-MM-dd")
                        view.setContent("${fData.time1}至${fData.time2}")
                    }
                }
            }
        })
        mItemView?.findViewById<InputViewClick>(R.id.inputView5)?.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                if (mContext is FragmentActivity) {
                    TimePickerUtilV1.showStartEnd(mContext, null, 7) { startDate, endDate ->
                        fData.time3 = DateUtil.getFormatTime(startDate, DateUtils.dateFormatYMD3)
                        fData.time4 = DateUtil.getFormatTime(endDate, DateUtils.dateFormatYMD3)
                        view.setContent("${fData.time3}至${fData.time4}")
                    }
                }
            }
        })
        mItemView?.findViewById<TextView>(R.id.tvClear)?.setOnClickListener {
            // The new object keeps only orderId and allCargoName; every other field takes its
            // constructor default. The caller's old reference stops receiving updates, so it must
            // take the instance passed to onClearBlock.
            fData = FreightFilterData(orderId = fData.orderId, allCargoName = fData.allCargoName)
            // initData must rerun so the views match the reset object; otherwise the old texts
            // would stay on screen.
            initData()
            onClearBlock.invoke(fData)
        }
        mItemView?.findViewById<TextView>(R.id.tvSure)?.setOnClickListener {

            // A blank or whitespace-only entry is stored as null rather than "", so it clears that
            // bound.
            mItemView?.findViewById<EditText>(R.id.etLoanAmountStart1)?.text.toString().trim().let {
                fData.etLoanAmountStart = if (it.isEmpty()) null else it
            }

            mItemView?.findViewById<EditText>(R.id.etLoanAmountEnd1)?.text.toString().trim().let {
                fData.etLoanAmountEnd = if (it.isEmpty()) null else it
            }

            // The amounts are passed on as raw trimmed strings, without any numeric parsing or
            // start-versus-end ordering.
            onSureBlock.invoke(fData)
            dismiss()
        }
    }

    /**
     * A null enum shows an empty field. A date range shows only when both ends pass
     * isNotNullOrNotEmpty; with one end missing, the field is blanked.
     */
    private fun initData() {
        mItemView?.findViewById<InputViewClick>(R.id.inputView1)?.setContent(fData.mYearEnum?.fTitle
                ?: "")
        mItemView?.findViewById<InputViewClick>(R.id.inputView2)?.setContent(fData.mContractSigningEnum?.fTitle
                ?: "")
        mItemView?.findViewById<InputViewClick>(R.id.inputView3)?.setContent(fData.mLoanStatusEnum?.fTitle
                ?: "")
        mItemView?.findViewById<InputViewClick>(R.id.inputView4)?.apply {
            if (fData.time1.isNotNullOrNotEmpty() && fData.time2.isNotNullOrNotEmpty()) {
                setContent("${fData.time1}至${fData.time2}")
            } else {
                setContent("")
            }
        }
        mItemView?.findViewById<InputViewClick>(R.id.inputView5)?.apply {
            if (fData.time3.isNotNullOrNotEmpty() && fData.time4.isNotNullOrNotEmpty()) {
                setContent("${fData.time3}至${fData.time4}")
            } else {
                setContent("")
            }
        }
        mItemView?.findViewById<EditText>(R.id.etLoanAmountStart1)?.setText(fData.etLoanAmountStart)
        mItemView?.findViewById<EditText>(R.id.etLoanAmountEnd1)?.setText(fData.etLoanAmountEnd)
    }

    /**
     * On API 24 and above, the height becomes the space from the anchor's bottom edge to the
     * screen bottom. For example, with a 2000 px screen and an anchor bottom at 300, the height is
     * 1700. Below API 24, the WRAP_CONTENT height from init is kept.
     */
    fun show(anchor: View) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect().apply {
                anchor.getGlobalVisibleRect(this)
                height = anchor.resources.displayMetrics.heightPixels - this.bottom
            }
        }
        super.showAsDropDown(anchor)
    }
}
