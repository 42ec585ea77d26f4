/*
 * Lets a cargo owner review and confirm the cargo protection service for a new order, or only view
 * it in detail mode. Order data arrives as intent extras and is read lazily, then passed to
 * DeliverAddOrderPolicyModel in initData. The model's result comes back through
 * onInitPolicyDataSuccess, which fills the fee fields and stores the policy response. The confirm
 * button needs both that stored response and a ticked agreement box. The policy JSON then goes
 * back to the caller as the activity result, which obtainData turns back into an OrderPolicyInfo.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.CargoInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderAddressInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderPolicyInfo
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderPolicyModel
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryGiftMoney
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryHugeOrderPolicyInfo
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.utils.DoubleUtil
import com.zalravo.cargo_owner.libcomm.widget.AgreementView
import com.zalravo.comm.data.EAgreement
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.inputv2.InputViewClick

import java.math.BigDecimal

/**
 * Every extra is read once, on first use; a missing string extra becomes "" and a missing cargo
 * info becomes an empty CargoInfo, so later code never sees null from these fields.
 */
class DeliverAddOrderPolicyActivity : BaseActivity<DeliverAddOrderPolicyModel>() {

    /**
     * The cargo info travels as JSON made by start() with JsonUtil.toJson and is turned back into
     * a CargoInfo here.
     */
    private val eCargoInfo by lazy {
        intent.getStringExtra(EXTRA_CARGO_INFO)?.let {
            JsonUtil.toJsonObject(it, CargoInfo::class.java)
        } ?: CargoInfo()
    }

    private val eCargoMoney by lazy {
        intent.getStringExtra(EXTRA_CARGO_MONEY) ?: ""
    }

    private val eTotalMoney by lazy {
        intent.getStringExtra(EXTRA_TOTAL_MONEY) ?: ""
    }

    private val eOrderModel by lazy {
        intent.getStringExtra(EXTRA_ORDER_MODEL) ?: ""
    }

    private val vehicleWeight by lazy {
        intent.getStringExtra(VEHICLE_WEIGHT) ?: ""
    }

    /**
     * Read only by onQueryHugeOrderPolicyInfo, where it multiplies the per-vehicle amounts when
     * freightType is "0"; it is not passed to the model.
     */
    private val vehicleNum by lazy {
        intent.getStringExtra(VEHICLE_NUM) ?: ""
    }

    /**
     * Only "0" changes behaviour: fees are then scaled by vehicleNum. Any other value, including
     * the "" fallback, shows the amounts as returned.
     */
    private val freightType by lazy {
        intent.getStringExtra(FREIGHT_TYPE) ?: ""
    }

    private val changePolicyToCarrier by lazy {
        intent.getStringExtra(EXTRA_ORDER_POLICY) ?: ""
    }

    private val addressInfo by lazy {
        intent.getStringExtra(EXTRA_ORDER_POLICY_ADDRESS) ?: ""
    }
    private val coldChainTransportationType by lazy {
        intent.getStringExtra(COLD_CHAIN_TRANSPORTATION_TYPE) ?: ""
    }
    private val consignorNoTaxMoney by lazy {
        intent.getStringExtra(CONSIGNOR_NO_TAX_MONEY) ?: ""
    }
    private val freightCalculationBase by lazy {
        intent.getStringExtra(FREIGHT_CALCULATION_BASE) ?: ""
    }
    /**
     * True puts the screen in view-only mode: no agreement, a single close button, and no result
     * is set when closing.
     */
    private val detailOnly by lazy {
        intent.getBooleanExtra(EXTRA_DETAIL_ONLY, false)
    }

    override fun getLayout(): Int {
        return R.layout.deliver_add_order_policy_activity
    }

    /**
     * The note above the fees depends on the cargo category: "1" shows an estimate at 33 tonnes
     * per vehicle, "2" at 140 cubic metres per vehicle, and anything else says the fee follows
     * each sub-order's cargo value.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        when {
            TextUtils.equals("1", eCargoInfo.cargoCategory) -> {
                //单车服务费按33吨/车估算，此运单货物保障服务费依据实际子单情况计算收取，请确保账户余额充足！
                findViewById<TextView>(R.id.tvIllustrate).setText("单车服务费按33吨/车估算，此运单货物保障服务费依据实际子单情况计算收取，请确保账户余额充足！")
            }
            TextUtils.equals("2", eCargoInfo.cargoCategory) -> {
                //单车保障服务费按140方/车估算，此运单货物保障服务费依据实际子单情况计算收取，请确保账户余额充足！
                findViewById<TextView>(R.id.tvIllustrate).setText("单车保障服务费按140方/车估算，此运单货物保障服务费依据实际子单情况计算收取，请确保账户余额充足！")
            }
            else -> {
                //提示为【此运单货物保障服务费依据子单货值计算收取，请确保账户余额充足！】
                findViewById<TextView>(R.id.tvIllustrate).setText("此运单货物保障服务费依据子单货值计算收取，请确保账户余额充足！")
            }
        }
        // These four fields only display values, so their arrows are hidden.
        findViewById<InputViewClick>(R.id.tv_rate).setArrowVisible(false)
        findViewById<InputViewClick>(R.id.tv_guarantee_fee).setArrowVisible(false)
        findViewById<InputViewClick>(R.id.tv_guarantee_left).setArrowVisible(false)
        findViewById<InputViewClick>(R.id.tv_one_guarantee_fee).setArrowVisible(false)
        if (detailOnly) {
            ViewUtil.setVisible(findViewById<AgreementView>(R.id.agreementView), false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.btn_cancel), false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.btn_sure), false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.btn_know), true)
            bindClickEvent(findViewById<TextView>(R.id.btn_know))
        } else {
            // The callback adjusts the agreement list before it is shown: each returned item gets
            // hookShow set. If the query returns none, a default service agreement pointing at the
            // web page is added, so there is always an agreement to show.
            findViewById<AgreementView>(R.id.agreementView)
                .queryAgreement(
                    getViewModel(), true, {
                        if (it.isEmpty().not()) {
                            it.forEach { item->
                                item.hookShow = true
                            }
                        }else{
                            val eAgreement = EAgreement()
                            eAgreement.contentDescAlias = "《服务协议》"
                            // 服务协议
                            eAgreement.url = HttpConfig.getWebUrl("/form_h5/documents/cargoProtectionService.html")
                            eAgreement.hookShow = true
                            it.add(eAgreement)
                        }
                    }, EAgreement.Query.INSURANCE
                )
            // Cancel and confirm get click handling only in edit mode; in detail mode only the
            // close button does.
            bindClickEvent(findViewById<TextView>(R.id.btn_cancel))
            bindClickEvent(findViewById<TextView>(R.id.btn_sure))
        }
    }

    override fun initData() {
        // The address arrives as a JSON string from start() and is parsed here with Gson.
        val eAddressInfo = Gson().fromJson(addressInfo, OrderAddressInfo::class.java)
        // vehicleNum, freightType and detailOnly are not passed to the model; they only shape what
        // this screen shows.
        getViewModel(DeliverAddOrderPolicyModel::class.java).init(eCargoInfo, eCargoMoney, eTotalMoney, changePolicyToCarrier, eOrderModel, eAddressInfo, vehicleWeight, coldChainTransportationType, consignorNoTaxMoney, freightCalculationBase)
    }

    /**
     * super is not called, so in edit mode back only closes the screen after the user confirms the
     * dialog. No result is set on that path.
     */
    override fun onBackPressed() {
        if (detailOnly) {
            finish()
            return
        }
        showDialog(DialogBuilder().setMessage("确定取消修改货物保障服务吗").setOkListener { di, _ ->
            di.dismiss()
            finish()
        })
    }

    /**
     * Close and cancel finish without setting a result. Only confirm returns RESULT_OK with the
     * policy.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_know -> {
                finish()
            }
            R.id.btn_cancel -> {
                showDialog(DialogBuilder().setMessage("确定放弃购买货物保障服务吗").setOkListener { di, _ ->
                    di.dismiss()
                    finish()
                })
            }
            R.id.btn_sure -> {
                // Two checks run in order: the agreement box must be ticked, and a supported
                // policy response must have arrived.
                if (findViewById<AgreementView>(R.id.agreementView).checkBox.isChecked.not()) {
                    showDialogToast("请阅读并勾选《货物保障服务协议》")
                    return
                }
                // Copied into a local val because the property is a mutable var, so the null check
                // can smart-cast it.
                val mRspQueryHugeOrderPolicyInfo = mRspQueryHugeOrderPolicyInfo
                if (mRspQueryHugeOrderPolicyInfo == null) {
                    showDialogToast("请获取货物保障服务")
                    return
                }
                showDialog(DialogBuilder().setMessage("确定购买货物保障服务吗").setOkListener { di, _ ->
                    di.dismiss()
                    // The result reuses the incoming intent, so the caller receives the original
                    // extras plus the policy JSON under EXTRA_ORDER_POLICY_INFO.
                    intent.putExtra(EXTRA_ORDER_POLICY_INFO, JsonUtil.toJson(mRspQueryHugeOrderPolicyInfo.hugeOrderPolicyInfo))
                    setResult(RESULT_OK, intent)
                    finish()
                })
            }
        }
    }

    /**
     * Set only in onQueryHugeOrderPolicyInfo when the policy is supported; while it stays null,
     * confirm is refused.
     */
    private var mRspQueryHugeOrderPolicyInfo: RspQueryHugeOrderPolicyInfo? = null
    private var mRspQueryGiftMoney: RspQueryGiftMoney? = null

    /**
     * Takes the model's combined result. d2 is only stored here, and a null d3 is replaced by an
     * empty response before being shown.
     */
    @LiveDataMatch
    fun onInitPolicyDataSuccess(data: DeliverAddOrderPolicyModel.PolicyTempClass) {
        mRspQueryGiftMoney = data.d2
        onQueryHugeOrderPolicyInfo(data.d3 ?: RspQueryHugeOrderPolicyInfo())
    }

    /**
     * The loss-ratio warning is a toast only and does not stop the rest of the method.
     */
    private fun onQueryHugeOrderPolicyInfo(data: RspQueryHugeOrderPolicyInfo) {
        if (StringUtil.isTrue(data.hugeOrderPolicyInfo.lossRatioOverLimitFlag)) {
            showToast("当前货物赔付率较高，请您加强风险控制！")
        }
        // When the policy is supported, the response is kept for confirm and its fields are shown.
        // Otherwise the message is shown and the screen closes.
        if (StringUtil.isTrue(data.supportPolicyFlag)) {
            mRspQueryHugeOrderPolicyInfo = data
            findViewById<InputViewClick>(R.id.tv_rate).setContent(data.hugeOrderPolicyInfo.showRateStr)
            // In mode "0" the amounts are per vehicle and are scaled by the vehicle count. For
            // example, guaranteeFee "12.5" with vehicleNum "2" gives 12.50 × 2 = 25.0 before
            // rounding down to two places. A vehicleNum that cannot be parsed counts as 0.0, so
            // both fields show zero.
            if (TextUtils.equals("0", freightType)) {
                findViewById<InputViewClick>(R.id.tv_guarantee_fee).setContent(DoubleUtil.toDoubleRoundDownString(
                    NumUtil.mul(formatAmount(data.hugeOrderPolicyInfo.guaranteeFee).toDouble(), vehicleNum.toDoubleOrNull() ?: 0.0), 2))
                findViewById<InputViewClick>(R.id.tv_guarantee_left).setContent(DoubleUtil.toDoubleRoundDownString(
                    NumUtil.mul(formatAmount(data.hugeOrderPolicyInfo.guaranteeLeft).toDouble(), vehicleNum.toDoubleOrNull() ?: 0.0), 2))
            } else {
                findViewById<InputViewClick>(R.id.tv_guarantee_fee).setContent(formatAmount(data.hugeOrderPolicyInfo.guaranteeFee))
                findViewById<InputViewClick>(R.id.tv_guarantee_left).setContent(formatAmount(data.hugeOrderPolicyInfo.guaranteeLeft))
            }
            // The single-vehicle fee is always shown as returned, never multiplied by vehicleNum.
            findViewById<InputViewClick>(R.id.tv_one_guarantee_fee).setContent(formatAmount(data.hugeOrderPolicyInfo.vehicleFee))
            // The deductible row is shown only when there is text for it.
            if (data.hugeOrderPolicyInfo.deductibleDesc.isNullOrEmpty()) {
                ViewUtil.setVisible(findViewById<InputViewClick>(R.id.inputDeductible), false)
            } else {
                ViewUtil.setVisible(findViewById<InputViewClick>(R.id.inputDeductible), true)
                findViewById<InputViewClick>(R.id.inputDeductible).setContent(data.hugeOrderPolicyInfo.deductibleDesc ?: "")
            }
        } else {
            showToast(data.resultMsg)
            // In edit mode an empty policy string is returned with RESULT_OK, so the caller still
            // gets a result. In detail mode the screen just closes.
            if (detailOnly) {
                finish()
            } else {
                intent.putExtra(EXTRA_ORDER_POLICY_INFO, "")
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        // finish() does not end this method, so this visibility step also runs after the
        // unsupported branch. The rate is hidden only when the special-config flag is true and
        // priceStrategy is "5".
        if (StringUtil.isTrue(data.isSpecialConfig) && TextUtils.equals("5", data.hugeOrderPolicyInfo.priceStrategy)) {
            ViewUtil.setVisible(findViewById<InputViewClick>(R.id.tv_rate), false)
        } else {
            ViewUtil.setVisible(findViewById<InputViewClick>(R.id.tv_rate), true)
        }
    }

    /**
     * Null, blank or non-numeric text gives "0.00". The BigDecimal is built from the double's
     * string form so HALF_UP works on the digits as written: "2.005" becomes "2.01", and "3.14159"
     * becomes "3.14".
     */
    private fun formatAmount(value: String?): String {
        return value?.toDoubleOrNull()?.let { numericValue ->
            BigDecimal(numericValue.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        } ?: "0.00"
    }

    companion object {

        private const val EXTRA_CARGO_INFO = "extra_cargo_info"
        private const val EXTRA_CARGO_MONEY = "extra_cargo_money"
        private const val EXTRA_TOTAL_MONEY = "extra_total_money"
        private const val EXTRA_ORDER_MODEL = "extra_order_model"
        private const val EXTRA_ORDER_POLICY = "extra_order_policy"
        /**
         * The same key carries the result out in onSingleClick and onQueryHugeOrderPolicyInfo and
         * is read back in obtainData.
         */
        private const val EXTRA_ORDER_POLICY_INFO = "extra_order_policy_info"
        private const val EXTRA_ORDER_POLICY_ADDRESS = "EXTRA_ORDER_POLICY_ADDRESS"
        private const val VEHICLE_WEIGHT = "VEHICLE_WEIGHT"
        private const val VEHICLE_NUM = "VEHICLE_NUM"
        private const val FREIGHT_TYPE = "FREIGHT_TYPE"
        private const val CONSIGNOR_NO_TAX_MONEY = "CONSIGNOR_NO_TAX_MONEY"
        private const val FREIGHT_CALCULATION_BASE = "FREIGHT_CALCULATION_BASE"
        private const val EXTRA_DETAIL_ONLY = "EXTRA_DETAIL_ONLY"

        // 冷链类型
        private const val COLD_CHAIN_TRANSPORTATION_TYPE = "coldChainTransportationType"

        /**
         * Full launcher used from fragments. Optional arguments left null are stored as null
         * extras, which the lazy fields read back as "".
         */
        fun start(
            fragment: Fragment,
            cargoInfo: CargoInfo,
            cargoMoney: String,
            totalMoney: String,
            orderModel: String,
            changePolicyToCarrier: String,
            addressInfo: String,
            vehicleWeight: String? = null,
            vehicleNum: String? = null,
            freightType: String? = null,
            coldChainTransportationType: String? = null,
            consignorNoTaxMoney: String? = null,
            freightCalculationBase: String? = null,
            detailOnly: Boolean = false,
            requestCode: Int
        ) {
            fragment.startActivityForResult(
                Intent(
                    fragment.context, DeliverAddOrderPolicyActivity::class.java
                ).apply {
                    putExtra(EXTRA_CARGO_INFO, JsonUtil.toJson(cargoInfo))
                    putExtra(EXTRA_TOTAL_MONEY, totalMoney)
                    putExtra(EXTRA_CARGO_MONEY, cargoMoney)
                    putExtra(EXTRA_ORDER_MODEL, orderModel)
                    putExtra(EXTRA_ORDER_POLICY, changePolicyToCarrier)
                    putExtra(EXTRA_ORDER_POLICY_ADDRESS, addressInfo)
                    putExtra(VEHICLE_WEIGHT, vehicleWeight)
                    putExtra(VEHICLE_NUM, vehicleNum)
                    putExtra(FREIGHT_TYPE, freightType)
                    putExtra(COLD_CHAIN_TRANSPORTATION_TYPE, coldChainTransportationType)
                    putExtra(CONSIGNOR_NO_TAX_MONEY, consignorNoTaxMoney)
                    putExtra(FREIGHT_CALCULATION_BASE, freightCalculationBase)
                    putExtra(EXTRA_DETAIL_ONLY, detailOnly)
                }, requestCode
            )
        }

        /**
         * Shorter launcher from an activity. It sets no vehicle weight, vehicle count, freight
         * type, cold chain type, untaxed amount or calculation base, so all of those read as "" in
         * the screen.
         */
        fun start(
            activity: Activity,
            cargoInfo: CargoInfo,
            cargoMoney: String,
            totalMoney: String, orderModel: String,
            changePolicyToCarrier: String,
            addressInfo: String,
            detailOnly: Boolean = false,
            requestCode: Int
        ) {
            activity.startActivityForResult(
                Intent(
                    activity, DeliverAddOrderPolicyActivity::class.java
                ).apply {
                    putExtra(EXTRA_CARGO_INFO, JsonUtil.toJson(cargoInfo))
                    putExtra(EXTRA_TOTAL_MONEY, totalMoney)
                    putExtra(EXTRA_CARGO_MONEY, cargoMoney)
                    putExtra(EXTRA_ORDER_MODEL, orderModel)
                    putExtra(EXTRA_ORDER_POLICY, changePolicyToCarrier)
                    putExtra(EXTRA_ORDER_POLICY_ADDRESS, addressInfo)
                    putExtra(EXTRA_DETAIL_ONLY, detailOnly)
                }, requestCode
            )
        }

        /**
         * Reads the policy JSON from a result intent. A null intent or a missing extra gives an
         * empty OrderPolicyInfo.
         */
        fun obtainData(intent: Intent?): OrderPolicyInfo {
            return intent?.getStringExtra(EXTRA_ORDER_POLICY_INFO)?.let {
                JsonUtil.toJsonObject(it, OrderPolicyInfo::class.java)
            } ?: OrderPolicyInfo()
        }
    }

}
