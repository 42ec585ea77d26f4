/*
 * Shows a fixed notice that settlement may be delayed when a waybill has receipt or track
 * anomalies or involves breach of contract or insurance claims, with those terms in red. The
 * companion functions create a new instance and show it from a fragment or an activity. bindView
 * fills the text before wiring the close icon and the confirm button, and both of them only
 * dismiss the dialog.
 */
package com.zalravo.cargo_owner.order.overdue.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseDialog

import kotlin.jvm.JvmStatic

class SettlementFactorDialog : BaseDialog() {

    companion object {
        @JvmStatic
        fun instanceDialog(fragment: Fragment) {
            SettlementFactorDialog().show(fragment)
        }
        @JvmStatic
        fun instanceDialog(fragmentActivity: FragmentActivity) {
            SettlementFactorDialog().show(fragmentActivity)
        }
    }

    override fun getDialogLayout(): Int = R.layout.settlement_factor_dialog


    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(25,25)
        initContent()
        initListeners()
    }

    private fun initContent() {
        // Segments are appended in reading order and each carries its own hex color; the result of
        // builder() becomes tvContent's text, so rewording the notice means editing these pieces
        // in sequence.
        getView()!!.findViewById<TextView>(R.id.tvContent).text = SpannableHepler()
            .append(SpannableHepler.Txt("如运单存在", "#333333"))
            .append(SpannableHepler.Txt("回单", "#FF3B30"))
            .append(SpannableHepler.Txt("、", "#FF3B30"))
            .append(SpannableHepler.Txt("轨迹异常", "#FF3B30"))
            .append(SpannableHepler.Txt(",或涉及", "#FF3B30"))
            .append(SpannableHepler.Txt("违约", "#FF3B30"))
            .append(SpannableHepler.Txt("、", "#FF3B30"))
            .append(SpannableHepler.Txt("保险理赔", "#FF3B30"))
            .append(SpannableHepler.Txt(",可能影响结算时效,平台将在异常消除后尽快完成结算", "#333333"))
            .builder()
    }

    /**
     * Both controls do the same thing: close the dialog without reporting which one was used.
     */
    private fun initListeners() {
        getView()!!.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        getView()!!.findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogTag(): String {
        return "SettlementFactorDialog"
    }

}
