/*
 * Shows a full-width drop-down popup for picking a year and a contract signing status, keeping
 * both picks in the FreightFilterData held in fData. The init block wires each picker to write its
 * choice into fData and into its row, and initData copies fData back into the rows. Clear swaps in
 * a fresh filter and reports it through onClearBlock, while confirm hands fData to onSureBlock and
 * closes.
 */
package com.zalravo.cargo_owner.freight.dialog

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.req.ContractSigningEnum
import com.zalravo.cargo_owner.freight.req.FreightFilterData
import com.zalravo.cargo_owner.freight.req.YearEnum
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick

/**
 * 提现
 */
class FreightWithDrawDialog1(
    val mContext: Context?,
    var fData: FreightFilterData,
    var onSureBlock: (FreightFilterData)->Unit,
    var onClearBlock: (FreightFilterData)->Unit
) : PopupWindow() {
    private var mItemView : View? = null
    init {
        mItemView = LayoutInflater.from(mContext).inflate(R.layout.freight_with_draw_dialog_1, null, false)
        contentView = mItemView
        mItemView?.setOnClickListener { dismiss() }
        val colorDrawable = ColorDrawable()
        colorDrawable.alpha=100
        setBackgroundDrawable(colorDrawable)
        isFocusable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        // Fills both rows from fData before the listeners are attached, so filters passed in are
        // shown when the popup opens.
        initData()
        // 提现时间
        mItemView?.findViewById<InputViewClick>(R.id.inputView1)?.setListener(
            object : InputViewClick.Listener(){
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    // The chooser appears only when the context is a FragmentActivity; otherwise
                    // the tap does nothing.
                    if (mContext is FragmentActivity){
                        ChooseDialogV1.instance(YearEnum.allYears)
                            .setFlatMap { it.fTitle }
                            .setClick { t1, t2 ->
                                view.setContent(t1.fTitle)
                                // Mutates the current fData object in place, so whoever holds that
                                // object sees the new year even before confirm is tapped.
                                fData.mYearEnum = t1
                            }
                            .show(mContext)
                    }
                }
            }
        )
        // 合同签署状态
        mItemView?.findViewById<InputViewClick>(R.id.inputView2)?.setListener(
            object : InputViewClick.Listener(){
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    if (mContext is FragmentActivity){
                        ChooseDialogV1.instance(ContractSigningEnum.allSign)
                            .setFlatMap { it.fTitle }
                            .setClick { t1, t2 ->
                                view.setContent(t1.fTitle)
                                fData.mContractSigningEnum = t1
                            }
                            .show(mContext)
                    }
                }
            }
        )
        // 清除
        mItemView?.findViewById<TextView>(R.id.tvClear)?.setOnClickListener {
            // Keeps only orderId and allCargoName, dropping both picks; the popup stays open and
            // the caller learns of the reset only through onClearBlock.
            fData = FreightFilterData(fData.orderId, fData.allCargoName)
            initData()
            onClearBlock.invoke(fData)
        }
        // 确定
        mItemView?.findViewById<TextView>(R.id.tvSure)?.setOnClickListener {
            onSureBlock.invoke(fData)
            dismiss()
        }

    }
    fun initData(){
        // A null pick shows as an empty row, which is how both rows look after a clear.
        mItemView?.findViewById<InputViewClick>(R.id.inputView1)?.setContent(fData.mYearEnum?.fTitle ?:"")
        mItemView?.findViewById<InputViewClick>(R.id.inputView2)?.setContent(fData.mContractSigningEnum?.fTitle ?:"")
    }

    fun show(anchor : View){
        if (Build.VERSION.SDK_INT >= 24) {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            // Stretches the popup from the anchor's bottom edge to the screen bottom, e.g. a 2000
            // px display with the anchor ending at 300 gives 1700; below API 24 the height stays
            // WRAP_CONTENT.
            height = anchor.resources.displayMetrics.heightPixels - rect.bottom
        }
        showAsDropDown(anchor)
    }
}
