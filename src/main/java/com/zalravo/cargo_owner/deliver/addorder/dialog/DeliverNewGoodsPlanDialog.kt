/*
 * Bottom-sheet dialog that explains the daily shipping plan and reports the user's choice to its
 * caller through the single onClick callback as a string code: "1" from the batch-management
 * button, "3" from the highlighted phrase in the body text, and "" from the dismiss listener.
 * initView wires all of this once bindView has the inflated view, and bindView also logs the page
 * event.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class DeliverNewGoodsPlanDialog(
    var onClick: (String) -> Unit
) : BaseDialog() {

    override fun getDialogLayout(): Int = R.layout.deliver_new_goods_plan_dialog

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(0,0)
        initView()
        ZStatistics.onPageEvent("plhfbcgy")
    }

    override fun getDialogType(): DialogType = DialogType.bottom

    private fun initView() {
        getView()?.run {
            findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                dismiss()
            }
            findViewById<TextView>(R.id.tvToBatchManage).setOnClickListener {
                dismiss()
                onClick("1")
            }
            val helper = SpannableHepler()
            helper.append(SpannableHepler.Txt("       您填写的", "#000000"))
            helper.append(SpannableHepler.Txt("每日发货计划", "#5086FC") {
                onClick("3")
                ZStatistics.onViewClick("plhfbcgy", "plhfbcgy_mrfhjh")
            })
            helper.append(SpannableHepler.Txt("将直接展示给摘单司机，有利于按时按量完成您的货物运输任务，同时运单专属调度人员也会及时为您进行运力补充。", "#000000"))
            findViewById<TextView>(R.id.tvContent2).text = helper.builder()
            // Without LinkMovementMethod the TextView does not route taps to the clickable phrase,
            // so the "3" callback and its click event would never fire.
            findViewById<TextView>(R.id.tvContent2).movementMethod = LinkMovementMethod.getInstance()
            dialog?.setOnDismissListener {
                onClick("")
            }
        }
    }

    override fun getDialogTag(): String = "DeliverNewGoodsTimeDialog"

}
