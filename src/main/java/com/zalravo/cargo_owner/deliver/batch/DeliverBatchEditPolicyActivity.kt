/*
 * Lets the user review and confirm the cargo guarantee service for the order given by hugeOrderId.
 * start packs the order values into intent extras and launches this screen for a result, and the
 * lazy fields read them back. initData sends them to the view model query, and
 * modifyQueryHugeOrderPolicyInfoSuccess stores the response and fills the fee rows, or ends the
 * screen when the policy is not supported. Confirming requires the agreement checkbox and a stored
 * response; the policy info is then returned as JSON, which the launching screen reads back with
 * obtainData.
 */
package com.zalravo.cargo_owner.deliver.batch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderPolicyInfo
import com.zalravo.cargo_owner.deliver.batch.model.DeliverBatchEditModel
import com.zalravo.cargo_owner.deliver.batch.req.ReqModifyQueryHugeOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.batch.req.RspModifyQueryHugeOrderPolicyInfo
import com.zalravo.cargo_owner.deliver.databinding.DeliverBatchEditPolicyActivityBinding
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import java.math.BigDecimal

class DeliverBatchEditPolicyActivity : BaseActivity<DeliverBatchEditModel>() {

    override fun getLayout(): Int = R.layout.deliver_batch_edit_policy_activity

    companion object {
        /**
         * Result key only: start never sets it, and the screen writes it just before finishing
         * with RESULT_OK.
         */
        private val EXTRA_ORDER_POLICY_INFO = "extra_order_policy_info"

        private val HUGE_ORDER_ID = "hugeOrderId"

        private val CARGOMONEY = "cargoMoney"

        private val CARGO_UNIT_MONEY = "cargoUnitMoney"

        private val WEIGHT = "weight"

        private val UNIT = "unit"

        private val CONSIGNOR_UNIT_MONEY = "consignorUnitMoney"

        private val CHANGE_POLICY_TO_CARRIER = "changePolicyToCarrier"

        private val POLICY_TYPE = "policyType"

        private val FREIGHTTYPE = "freightType"

        private val ORDERMODEL = "orderModel"

        private val MCZDCYSL = "mczdcysl"

        private val REMAINVEHICLENUM = "remainVehicleNum"

        private val CONSIGNOR_NO_TAX_MONEY = "CONSIGNOR_NO_TAX_MONEY"

        /**
         * Each argument becomes a string extra under its matching key, so null arguments arrive as
         * missing extras; the caller gets the outcome in onActivityResult under requestCode.
         */
        fun start(
            activity: Activity,
            hugeOrderId: String?,
            cargoUnitMoney: String?,
            weight: String?,
            unit: String?,
            consignorUnitMoney: String?,
            changePolicyToCarrier: String?,
            policyType: String?,
            freightType: String?,
            orderModel: String?,
            mczdcysl: String?,
            remainVehicleNum: String?,
            cargoMoney: String?,
            consignorNoTaxMoney: String?,
            requestCode: Int,
        ) {
            val intent = Intent(activity, DeliverBatchEditPolicyActivity::class.java).apply {
                putExtra(HUGE_ORDER_ID, hugeOrderId)
                putExtra(CARGO_UNIT_MONEY, cargoUnitMoney)
                putExtra(WEIGHT, weight)
                putExtra(UNIT, unit)
                putExtra(CONSIGNOR_UNIT_MONEY, consignorUnitMoney)
                putExtra(CHANGE_POLICY_TO_CARRIER, changePolicyToCarrier)
                putExtra(POLICY_TYPE, policyType)
                putExtra(FREIGHTTYPE, freightType)
                putExtra(ORDERMODEL, orderModel)
                putExtra(MCZDCYSL, mczdcysl)
                putExtra(REMAINVEHICLENUM, remainVehicleNum)
                putExtra(CARGOMONEY, cargoMoney)
                putExtra(CONSIGNOR_NO_TAX_MONEY, consignorNoTaxMoney)
            }

            activity.startActivityForResult(
                intent,
                requestCode
            )
        }

        /**
         * Returns the parsed policy when the extra is present and JsonUtil yields an object; a
         * null intent, a missing extra or a null parse result all give a new default
         * OrderPolicyInfo.
         */
        fun obtainData(intent: Intent?): OrderPolicyInfo {
            val string = intent?.getStringExtra(EXTRA_ORDER_POLICY_INFO)
            if (string != null) {
                val jsonObject = JsonUtil.toJsonObject(string, OrderPolicyInfo::class.java)
                if (jsonObject != null) {
                    return jsonObject
                }
            }

            return OrderPolicyInfo()
        }
    }

    /**
     * Lazy, so the intent is read on first use; a missing extra becomes an empty string here and
     * in the fields below, except cargoMoney.
     */
    private val hugeOrderId: String by lazy { intent.getStringExtra(HUGE_ORDER_ID) ?: "" }

    private val cargoUnitMoney: String by lazy { intent.getStringExtra(CARGO_UNIT_MONEY) ?: "" }

    private val weight: String by lazy { intent.getStringExtra(WEIGHT) ?: "" }

    private val unit: String by lazy { intent.getStringExtra(UNIT) ?: "" }

    private val freightType: String by lazy { intent.getStringExtra(FREIGHTTYPE) ?: "" }

    private val orderModel: String by lazy { intent.getStringExtra(ORDERMODEL) ?: "" }

    private val mczdcysl: String by lazy { intent.getStringExtra(MCZDCYSL) ?: "" }

    private val remainVehicleNum: String by lazy { intent.getStringExtra(REMAINVEHICLENUM) ?: "" }

    /**
     * Left nullable so a missing value reaches the request as null rather than as an empty string.
     */
    private val cargoMoney: String? by lazy { intent.getStringExtra(CARGOMONEY) }

    private val consignorUnitMoney: String by lazy {
        intent.getStringExtra(CONSIGNOR_UNIT_MONEY) ?: ""
    }

    private val changePolicyToCarrier: String by lazy {
        intent.getStringExtra(CHANGE_POLICY_TO_CARRIER) ?: ""
    }

    private val policyType: String by lazy { intent.getStringExtra(POLICY_TYPE) ?: "" }
    private val consignorNoTaxMoney: String by lazy {
        intent.getStringExtra(CONSIGNOR_NO_TAX_MONEY) ?: ""
    }

    private lateinit var binding: DeliverBatchEditPolicyActivityBinding

    /**
     * Set only when the query reports supportPolicyFlag as true; btn_sure refuses to confirm while
     * it is null.
     */
    private var mRspQueryHugeOrderPolicyInfo: RspModifyQueryHugeOrderPolicyInfo? = null

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds the first child of the content frame rather than inflating a new layout, so the
        // binding shares the views already on screen.
        binding =
            DeliverBatchEditPolicyActivityBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))

        // Unit "1" and unit "2" each get their own per-vehicle estimate text; any other value,
        // including an empty one, gets the generic text.
        if (TextUtils.equals("1", unit)) {
            binding.tvIllustrate.text = "单车服务费按33吨/车估算，此运单货物保障服务费依据实际子单情况计算收取，请确保账户余额充足！"
        } else if (TextUtils.equals("2", unit)) {
            binding.tvIllustrate.text = "单车保障服务费按140方/车估算，此运单货物保障服务费依据实际子单情况计算收取，请确保账户余额充足！"
        } else {
            binding.tvIllustrate.text = "此运单货物保障服务费依据子单货值计算收取，请确保账户余额充足！"
        }

        // When freightType and orderModel are both "0", the text is cleared whatever unit chose;
        // initData sends remainVehicleNum under the same condition.
        if (TextUtils.equals("0", freightType)) {
            if (TextUtils.equals("0", orderModel)) {
                binding.tvIllustrate.text = ""
            }
        }

        // These rows only display values from the query, so their arrows are hidden.
        binding.tvRate.setArrowVisible(false)
        binding.tvGuaranteeFee.setArrowVisible(false)

        binding.tvGuaranteeLeft.setArrowVisible(false)
        binding.tvOneGuaranteeFee.setArrowVisible(false)

        //加载保险服务协议
        binding.agreementView.queryAgreement(
            viewModel,
            true,
            this::bindAgreements,
            EAgreement.Query.INSURANCE
        )

        bindClickEvent(binding.btnCancel)
        bindClickEvent(binding.btnSure)
    }

    /**
     * Changes the list in place: each loaded agreement gets hookShow, and an empty list gets one
     * default service agreement pointing at the web page built by HttpConfig.
     */
    private fun bindAgreements(agreements: MutableList<EAgreement>) {
        if (agreements.isNotEmpty()) {
            agreements.forEach { it.hookShow = true }
        } else {
            agreements.add(
                EAgreement().apply {
                    contentDescAlias = "《服务协议》"
                    url = HttpConfig.getWebUrl("/form_h5/documents/cargoProtectionService.html")
                    hookShow = true
                }
            )
        }
    }

    /**
     * Sends remainVehicleNum only when freightType and orderModel are both "0": freightType "0"
     * with orderModel "1" sends "". An empty consignorNoTaxMoney is sent as null.
     */
    override fun initData() {
        viewModel?.modifyQueryHugeOrderPolicyInfo(
            ReqModifyQueryHugeOrderPolicyInfo(
                hugeOrderId = hugeOrderId,
                cargoUnitMoney = cargoUnitMoney,
                weight = weight,

                consignorUnitMoney = consignorUnitMoney,
                changePolicyToCarrier = changePolicyToCarrier,
                policyType = policyType,

                remainVehicleNum = if (TextUtils.equals(freightType, "0") && TextUtils.equals(
                        orderModel,
                        "0"
                    )
                ) remainVehicleNum else "",

                cargoMoney = cargoMoney,
                consignorNoTaxMoney = consignorNoTaxMoney.ifEmpty { null }

            )
        )

    }

    /**
     * super is not called, so back only closes the screen through the dialog's OK; no result is
     * set, so the caller receives RESULT_CANCELED.
     */
    override fun onBackPressed() {
        showDialog(DialogBuilder().setMessage("确定取消修改货物保障服务吗").setOkListener { dialog, _ ->
            dialog.dismiss()
            finish()
        })
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_cancel -> {
                showDialog(DialogBuilder().setMessage("确定放弃购买货物保障服务吗").setOkListener { dialog, _ ->
                    dialog.dismiss()
                    finish()
                })
            }

            R.id.btn_sure -> {
                // The agreement check runs before the response check, so an unticked box is
                // reported first even if the query has not returned.
                if (!binding.agreementView.checkBox.isChecked) {
                    showDialogToast("请阅读并勾选《货物保障服务协议》")
                    return
                }

                val rspQueryHugeOrderPolicyInfo = mRspQueryHugeOrderPolicyInfo
                if (rspQueryHugeOrderPolicyInfo == null) {
                    showDialogToast("请获取货物保障服务")
                    return
                }

                showDialog(DialogBuilder().setMessage("确定购买货物保障服务吗").setOkListener { dialog, _ ->

                    dialog.dismiss()
                    // The result is written into this activity's own launching intent, so the
                    // extras from start go back to the caller along with the policy JSON.
                    intent.putExtra(
                        EXTRA_ORDER_POLICY_INFO,
                        JsonUtil.toJson(rspQueryHugeOrderPolicyInfo.hugeOrderPolicyInfo)
                    )
                    setResult(RESULT_OK, intent)
                    finish()
                })
            }
        }
    }


    /**
     * Receives the view model's successful query response.
     */
    @LiveDataMatch
    fun modifyQueryHugeOrderPolicyInfoSuccess(data: RspModifyQueryHugeOrderPolicyInfo) {
        // The loss-ratio warning is shown whether or not the policy is supported.
        if (StringUtil.isTrue(data.hugeOrderPolicyInfo.lossRatioOverLimitFlag)) {
            showToast("当前货物赔付率较高，请您加强风险控制！")
        }
        var supportPolicyFlag = StringUtil.isTrue(data.supportPolicyFlag)
        if (supportPolicyFlag) {
            mRspQueryHugeOrderPolicyInfo = data
            binding.tvRate.setContent(data.hugeOrderPolicyInfo.showRateStr)
            binding.tvGuaranteeFee.setContent(formatAmount(data.hugeOrderPolicyInfo.guaranteeFee))
            binding.tvGuaranteeLeft.setContent(formatAmount(data.hugeOrderPolicyInfo.guaranteeLeft))
            binding.tvOneGuaranteeFee.setContent(formatAmount(data.hugeOrderPolicyInfo.vehicleFee))
            if (data.hugeOrderPolicyInfo.deductibleDesc.isNullOrEmpty()) {
                ViewUtil.setVisible(binding.inputDeductible, false)
            } else {
                ViewUtil.setVisible(binding.inputDeductible, true)
                binding.inputDeductible.setContent(data.hugeOrderPolicyInfo.deductibleDesc ?: "")
            }
        } else {
            // Unsupported: an empty policy string is returned with RESULT_OK and the screen
            // finishes; the stored response stays null.
            intent.putExtra(EXTRA_ORDER_POLICY_INFO, "")
            showToast(data.resultMsg)
            setResult(RESULT_OK, intent)
            finish()
        }

        // Runs in both branches, even after finish has been requested; the rate row is hidden only
        // when isSpecialConfig is true and priceStrategy is "5".
        if (StringUtil.isTrue(data.isSpecialConfig)) {
            if (TextUtils.equals("5", data.hugeOrderPolicyInfo.priceStrategy)) {
                ViewUtil.setVisible(binding.tvRate, false)
            } else {
                ViewUtil.setVisible(binding.tvRate, true)
            }
        } else {
            ViewUtil.setVisible(binding.tvRate, true)
        }


    }

    /**
     * Parses to Double and rounds half up to two places through BigDecimal: "12.345" gives
     * "12.35", "1" gives "1.00", and null or non-numeric text gives "0.00".
     */
    private fun formatAmount(str: String?): String {
        return str?.toDoubleOrNull()
            ?.let { BigDecimal(it.toString()).setScale(2, BigDecimal.ROUND_HALF_UP) }
            ?.toString() ?: "0.00"
    }

}
