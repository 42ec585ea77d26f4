/*
 * Shows a dialog opened from the preferential list's toolbar. Its layout comes from
 * wisdom_preferential_dialog, and its only wired control closes it.
 */
package com.zalravo.plugin.wisdom.preferential

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.wisdom.R

class WisdomPreferentialDialog : BaseDialog() {
    override fun getDialogLayout(): Int {
        return R.layout.wisdom_preferential_dialog
    }

    override fun getDialogTag(): String {
        return "DeliverNewGoodsAdvanceDialog"
    }



    override fun bindView(view: View, savedInstanceState: Bundle?) {
        reAdjustView(
            35,
            0
        )
        initView(view)
    }

    private fun initView(itemView: View) {
        // btn_right is the one interactive control, and clicking it just dismisses the dialog.
        itemView.findViewById<TextView>(R.id.btn_right).setOnClickListener {
            this.dismiss()
        }
    }


}
