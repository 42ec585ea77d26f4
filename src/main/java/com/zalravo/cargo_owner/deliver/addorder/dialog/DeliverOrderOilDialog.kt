/*
 * A full-screen notice telling the shipper to inform the driver that fuel or gas value has been
 * attached to the waybill. bindView joins two text segments into the content view, and the
 * right-hand button closes the dialog.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseDialog

class DeliverOrderOilDialog: BaseDialog() {
    override fun bindView(view: View, bundle: Bundle?) {
        val hepler = SpannableHepler()
        // Both segments use the same colour, so the content reads as one continuous sentence.
        hepler.append(SpannableHepler.Txt("请告知司机，运单已配油/气品，", "#333333"))
        hepler.append(SpannableHepler.Txt("司机收到油/气品金额后，及时点击“优惠加油”选择合适的油气站完成消费。", "#333333"))
        getView()!!.findViewById<TextView>(R.id.tvContent1).text = hepler.builder()
        getView()!!.findViewById<TextView>(R.id.tvRight).setOnClickListener { dismiss() }
    }
    override fun getDialogLayout() = R.layout.deliver_order_oil_dialog
    override fun getDialogTag() = "InvoiceCollectInfoDialog"
    override fun getDialogType(): DialogType? {
        return DialogType.full
    }
}
