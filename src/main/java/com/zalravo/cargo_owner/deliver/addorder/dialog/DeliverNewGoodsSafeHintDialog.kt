/*
 * Shows the cargo protection policy for an order from an RspQueryOrderPolicyInfo and either asks
 * the user to accept it or only displays it. setData, and optionally setDetailOnly, must run
 * before the view is bound, because initView reads the stored fields only then. In confirm mode
 * the agreement view loads insurance agreements through vm, and the right button runs commit only
 * while its checkbox is ticked. In detail-only mode a single acknowledgment button replaces both
 * buttons and the agreement. Amounts pass through formatAmount, and two flag checks at the end can
 * blank them.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.util.toast
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewClick

import java.math.BigDecimal

class DeliverNewGoodsSafeHintDialog : BaseDialog() {
    private var vm: BaseViewModel? = null
    private var data: RspQueryOrderPolicyInfo = RspQueryOrderPolicyInfo()
    private var orderModel: String = ""
    private var commit: () -> Unit = {}
    /**
     * This is false by default, so the dialog asks for confirmation unless setDetailOnly(true) is
     * called.
     */
    private var detailOnly = false

    override fun getDialogLayout(): Int = R.layout.deliver_new_goods_safe_hint_dialog

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)
        initView()
    }

    private fun initView() {
        // This runs before any view binding and shows a short toast warning that the cargo's
        // payout ratio is high.
        if (StringUtil.isTrue(data.orderPolicyInfo.lossRatioOverLimitFlag)) {
            Toast.makeText(context, "当前货物赔付率较高，请您加强风险控制！", Toast.LENGTH_SHORT).show()
        }

        getView()?.run {
            findViewById<TextView>(R.id.tv_1_value).text = data.orderPolicyInfo.showRateStr
            // The rate row is hidden only when isSpecialConfig counts as true and priceStrategy is
            // exactly "5"; its value is still set on the line above.
            if (StringUtil.isTrue(data.isSpecialConfig) && data.orderPolicyInfo.priceStrategy == "5") {
                ViewUtil.setVisible(findViewById<TextView>(R.id.tv_1_title), false)
                ViewUtil.setVisible(findViewById<TextView>(R.id.tv_1_value), false)
            }
            if (data.orderPolicyInfo.deductibleDesc.isNullOrEmpty()) {
                ViewUtil.setVisible(findViewById<InputViewClick>(R.id.inputDeductible), false)
            } else {
                ViewUtil.setVisible(findViewById<InputViewClick>(R.id.inputDeductible), true)
                findViewById<InputViewClick>(R.id.inputDeductible).setContent(data.orderPolicyInfo.deductibleDesc ?: "")
            }

            // For example, guaranteeLeft "100" and guaranteeGive "20.5" with haveGiftMoney true
            // give "100.00元(赠20.50元)", and without the gift flag only "100.00元".
            findViewById<TextView>(R.id.tv_2_value).text = buildString {
                append(formatAmount(data.orderPolicyInfo.guaranteeLeft))
                append("元")
                if (StringUtil.isTrue(data.haveGiftMoney)) {
                    append("(赠${formatAmount(data.orderPolicyInfo.guaranteeGive)}元)")
                }
            }
            findViewById<TextView>(R.id.tv_3_value).text = formatAmount(data.orderPolicyInfo.guaranteeLeft)
            if (detailOnly) {
                ViewUtil.setVisible(findViewById<AgreementView>(R.id.agreementView), false)
                ViewUtil.setVisible(findViewById<TextView>(R.id.btn_left), false)
                ViewUtil.setVisible(findViewById<TextView>(R.id.btn_right), false)
                ViewUtil.setVisible(findViewById<TextView>(R.id.btn_know), true)
                findViewById<TextView>(R.id.btn_know).setOnClickListener { dismiss() }
            } else {
                findViewById<TextView>(R.id.btn_left).setOnClickListener {
                    dismiss()
                }
                // The callback edits the list it receives. When the query returns nothing, it
                // appends a fallback service agreement whose URL is built by HttpConfig.getWebUrl,
                // and every entry is then marked hookShow.
                findViewById<AgreementView>(R.id.agreementView).queryAgreement(vm, true, { list ->
                    if (list.isEmpty()) {
                        list += EAgreement().apply {
                            contentDescAlias = "服务协议"
                            hookShow = true
                            url = HttpConfig.getWebUrl("/form_h5/documents/cargoProtectionService.html")
                        }
                    }
                    if (list.isNotEmpty()) {
                        list.forEach {
                            it.hookShow = true
                        }
                    }
                }, EAgreement.Query.INSURANCE)
                // Without the ticked checkbox the dialog stays open and a toast asks for the
                // agreement; when it is ticked, commit runs after dismiss.
                findViewById<TextView>(R.id.btn_right).setOnClickListener {
                    if (findViewById<AgreementView>(R.id.agreementView).getCheckBox().isChecked) {
                        dismiss()
                        commit()
                    } else {
                        toast("请勾选服务协议说明!")
                    }
                }
            }
            // These checks come after the amounts are filled, so they overwrite both fields with
            // "--" in either mode; the deductible and rate rows are untouched.
            if (data.orderPolicyInfo.cargoValueOverLimit == "1") {
                findViewById<TextView>(R.id.tv_2_value).text = "--"
                findViewById<TextView>(R.id.tv_3_value).text = "--"
            }
            if (data.specialCargo == "1" && orderModel == "1") {
                findViewById<TextView>(R.id.tv_2_value).text = "--"
                findViewById<TextView>(R.id.tv_3_value).text = "--"
            }
        }
    }

    fun setData(vm: BaseViewModel, data: RspQueryOrderPolicyInfo, orderModel: String, commit: () -> Unit): DeliverNewGoodsSafeHintDialog {
        this.vm = vm
        this.data = data
        this.orderModel = orderModel
        this.commit = commit
        return this
    }

    fun setDetailOnly(detailOnly: Boolean): DeliverNewGoodsSafeHintDialog {
        this.detailOnly = detailOnly
        return this
    }

    /**
     * Parses through Double and back to text, then rounds half up to two places: "12.345" becomes
     * "12.35", "1e3" becomes "1000.00", and null or non-numeric text becomes "0.00".
     */
    private fun formatAmount(value: String?): String {
        return value?.toDoubleOrNull()
            ?.let { BigDecimal(it.toString()).setScale(2, java.math.BigDecimal.ROUND_HALF_UP).toString() }
            ?: "0.00"
    }

    override fun getDialogTag(): String = "DeliverNewGoodsTimeDialog"

}
