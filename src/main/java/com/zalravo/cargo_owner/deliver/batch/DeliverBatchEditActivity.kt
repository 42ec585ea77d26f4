/*
 * Edits an existing bulk cargo order and submits the changes. The order item arrives as JSON in
 * the intent. bindView fills the form from it and wires the ton-rule, temperature and small-change
 * dialogs. initData asks the view model for the order's price settings and publish config, and
 * onQueryHugeData receives the result through @LiveDataMatch. That result fills the rule,
 * deduction, small-change, temperature, humidity and warning-weight state. Dialog choices and the
 * query result write to the same activity fields that onSingleClick reads when it builds the edit
 * request. onEditSuccess returns RESULT_OK, and onEditHugeOrderMobileConsistent hands a message to
 * a dialog.
 */
package com.zalravo.cargo_owner.deliver.batch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsLossDialogV1
import com.zalravo.cargo_owner.deliver.addorder.req.normal.OrderDeduction
import com.zalravo.cargo_owner.deliver.batch.model.DeliverBatchEditModel
import com.zalravo.cargo_owner.deliver.batch.req.Req2EditConsignorHugeOrder
import com.zalravo.cargo_owner.deliver.batch.req.ReqQueryHugePriceEffect
import com.zalravo.cargo_owner.deliver.batch.req.ReqQueryPublishMemberConfig
import com.zalravo.cargo_owner.deliver.batch.req.RspHugeCombinationData
import com.zalravo.cargo_owner.deliver.batch.req.RspQueryHugePriceEffect
import com.zalravo.cargo_owner.deliver.batch.req.RspRuleList
import com.zalravo.cargo_owner.deliver.databinding.DeliverBatchEditActivityBinding
import com.zalravo.cargo_owner.deliver.drafts.req.RspBatchGoodsOrderItem
import com.zalravo.comm.data.TemperatureControlType
import com.zalravo.comm.data.getOrderPriceList
import com.zalravo.comm.dialog.TemperatureRangeDialog
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick

/**
 * 批量货修改：改重量、单价与余量，亏吨规则、违约扣款、抹零与温控随批量货一起提交；保存成功后以 RESULT_OK 返回，列表刷新。
 */
class DeliverBatchEditActivity : BaseActivity<DeliverBatchEditModel>() {

    companion object {
        /**
         * Key under which the order item travels as a JSON string.
         */
        private const val EXTRA_DATA = "extra_data"

        /**
         * Both overloads deliver the result to the caller's onActivityResult with requestCode.
         */
        @JvmStatic
        fun start(fragment: Fragment, data: RspBatchGoodsOrderItem, requestCode: Int) {
            fragment.startActivityForResult(intent(fragment.requireContext(), data), requestCode)
        }

        @JvmStatic
        fun start(activity: Activity, data: RspBatchGoodsOrderItem, requestCode: Int) {
            activity.startActivityForResult(intent(activity, data), requestCode)
        }

        /**
         * The item is serialized to JSON, so this screen works on a parsed copy and never on the
         * caller's object.
         */
        private fun intent(context: android.content.Context, data: RspBatchGoodsOrderItem) =
            Intent(context, DeliverBatchEditActivity::class.java).putExtra(EXTRA_DATA, JsonUtil.toJson(data))
    }

    lateinit var binding: DeliverBatchEditActivityBinding

    /**
     * The JSON is parsed on first use. If parsing yields null, an empty item is used so the form
     * can still bind.
     */
    private val eData: RspBatchGoodsOrderItem by lazy {
        JsonUtil.toJsonObject(intent.getStringExtra(EXTRA_DATA), RspBatchGoodsOrderItem::class.java) ?: RspBatchGoodsOrderItem()
    }

    /**
     * This stays null until onQueryHugeData runs; until then the ton-rule dialog receives a null
     * rule list.
     */
    private var mPriceEffect: RspQueryHugePriceEffect? = null
    /**
     * This is set only when the loaded rule id is non-empty, or by a dialog choice. A null value
     * is sent as an empty tonRuleId.
     */
    var mRspRuleList: RspRuleList? = null
    var mOrderDeductionList: List<OrderDeduction>? = null
    /**
     * This type and flag pair is read by the small-change view and is also set from its callback
     * and from the query result.
     */
    var ignoreSmallChangeType: String? = null
    var ignoreSmallChangeFlag: String? = null
    var readJustPriceRuleId: String? = ""
    var temperatureMax: String? = null
    var temperatureMin: String? = null

    override fun getLayout(): Int = R.layout.deliver_batch_edit_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // The layout comes from getLayout, so the binding attaches to the view that is already
        // inflated under the content frame.
        binding = DeliverBatchEditActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.tvOrigin.text = eData.despatchCity + eData.despatchDis
        binding.tvEnd.text = eData.deliverCity + eData.deliverDis
        binding.editWeight.text = eData.weightStr
        binding.editRemainWeight.setText(eData.remainWeightStr)
        binding.editRemainVehicleNum.setText(eData.remainVehicleNum)
        binding.editUnitMoney.setText(DoubleRoundDownFormatter(eData.displayMoney, 2))
        binding.batchOrderEditView1.onEditBlock = SenderNameValidator
        binding.batchOrderEditView2.onEditBlock = SenderUnitValidator
        binding.batchOrderEditView3.onEditBlock = ReceiverNameValidator
        binding.batchOrderEditView4.onEditBlock = ReceiverUnitValidator
        binding.batchOrderEditView5.onEditBlock = SettlementContactValidator
        binding.inputView3.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The dialog preselects the currently held rule id.
                DeliverNewGoodsLossDialogV1.instance()
                    .setTonRuleData(mPriceEffect?.tonRuleList)
                    .setTonRuleId(mRspRuleList?.ruleId)
                    .setOnSelectTonRuleListener(TonRuleSelectListener(this@DeliverBatchEditActivity, view))
                    .show(this@DeliverBatchEditActivity)
            }
        })
        binding.inputNormalTemperatureControl.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The current choice is found by matching the shown title; the custom range is
                // prefilled from the held min and max.
                TemperatureRangeDialog.instance(TemperatureControlType.values().toMutableList())
                    .setSelected(TemperatureControlType.fromTitle(content))
                    .setCustomTemperature(temperatureMin, temperatureMax)
                    .setClick(TemperatureSelectAction(this@DeliverBatchEditActivity))
                    .show(this@DeliverBatchEditActivity)
            }
        })
        binding.addOrderWipeMoneyViewNormal.clickBlock = {
            ChooseDialogV1.instance(getOrderPriceList())
                .setFlatMap(PriceTitleMapper)
                .setClick(IgnoreSmallChangeSelector(this))
                .show(this)
        }
        // The view reports the chosen type and flag here; they are stored and pushed back into the
        // view.
        binding.addOrderWipeMoneyViewNormal.clickBlockV1 = { type, flag ->
            ignoreSmallChangeType = type
            ignoreSmallChangeFlag = flag
            refreshWipeMoney()
        }
        // Taps on this button arrive in onSingleClick.
        bindClickEvent(binding.btnCommit)
    }

    override fun initData() {
        // Both requests use the same hugeOrderId, and the combined result comes back in
        // onQueryHugeData.
        viewModel?.queryHugeData(ReqQueryHugePriceEffect(eData.hugeOrderId), ReqQueryPublishMemberConfig(eData.hugeOrderId))
    }

    @LiveDataMatch
    fun onQueryHugeData(data: RspHugeCombinationData) {
        // If data1 is null, an empty effect is used, so the fields below end up blank.
        val effect = data.data1 ?: RspQueryHugePriceEffect()
        mPriceEffect = effect
        // An empty rule id leaves mRspRuleList unchanged, so a rule the user picked before the
        // result arrived is kept.
        if (!effect.ruleId.isNullOrEmpty()) {
            mRspRuleList = RspRuleList(effect.ruleName, effect.ruleId)
        }
        binding.inputView3.setContent(effect.ruleName ?: "")
        mOrderDeductionList = effect.hugeOrderDeductionDtos
        refreshDeductionView()
        ignoreSmallChangeType = effect.ignoreSmallChangeType
        // A null or empty type gives a null flag, "0" gives "0", and any other value gives "1":
        // "2" yields "1".
        ignoreSmallChangeFlag = if (effect.ignoreSmallChangeType.isNullOrEmpty()) null else if (effect.ignoreSmallChangeType == "0") "0" else "1"
        refreshWipeMoney()
        temperatureMin = effect.temperatureMin
        temperatureMax = effect.temperatureMax
        // A stored value with no matching type shows an empty title. On submit, the title is
        // mapped back to a value.
        binding.inputNormalTemperatureControl.setContent(TemperatureControlType.fromValue(effect.temperatureControl)?.bTitle ?: "")
        binding.addBatchEditHumidityRangeView2.setHumidityRange(effect.humidityMin, effect.humidityMax)
        binding.editWarningWeight.setText(effect.warningWeight ?: "")
    }

    /** 违约扣款：有规则时列出条数 */
    fun refreshDeductionView() {
        // Three deductions show "已设置3条"; a null or empty list leaves the field blank.
        val size = mOrderDeductionList?.size ?: 0
        binding.inputView4.setContent(if (size > 0) "已设置${size}条" else "")
    }

    fun refreshWipeMoney() {
        binding.addOrderWipeMoneyViewNormal.setBatchData(ignoreSmallChangeType, ignoreSmallChangeFlag)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (v.id != R.id.btn_commit) return
        val weight = binding.editWeight.text.toString().trim()
        val unitMoney = binding.editUnitMoney.text.toString().trim()
        // Only weight and unit price are required; the other fields are sent trimmed as typed.
        if (weight.isEmpty()) {
            showDialogToast("请输入货物总量")
            return
        }
        if (unitMoney.isEmpty()) {
            showDialogToast("请输入运价")
            return
        }
        // If the query has not returned yet, an empty effect supplies the company-name fallbacks
        // and settleRate.
        val effect = mPriceEffect ?: RspQueryHugePriceEffect()
        viewModel?.editConsignorHugeOrder(
            Req2EditConsignorHugeOrder(
                hugeOrderId = eData.hugeOrderId,
                weight = weight,
                remainWeight = binding.editRemainWeight.text.toString().trim(),
                pbConsignorUnitMoney = unitMoney,
                totalAmount = binding.editTotalMoney.text.toString().trim(),
                selfComment = eData.selfComment ?: "",
                delistConsultMobile = eData.delistConsultMobile ?: "",
                despatchName = binding.batchOrderEditView1.getContent(),
                deliverName = binding.batchOrderEditView3.getContent(),
                settleConsultMobile = binding.batchOrderEditView5.getContent(),
                ignoreSmallChangeType = ignoreSmallChangeType ?: "",
                tonRuleId = mRspRuleList?.ruleId ?: "",
                hugeOrderDeductionDtos = mOrderDeductionList,
                readJustPriceRuleId = readJustPriceRuleId,
                remainVehicleNum = binding.editRemainVehicleNum.text.toString().trim(),
                despatchCompanyName = binding.batchOrderEditView2.getContent().ifEmpty { effect.despatchCompanyName ?: "" },
                deliverCompanyName = binding.batchOrderEditView4.getContent().ifEmpty { effect.deliverCompanyName ?: "" },
                settleRate = effect.settleRate,
                temperatureControl = TemperatureControlType.fromTitle(binding.inputNormalTemperatureControl.content)?.bValue,
                temperatureMin = temperatureMin,
                temperatureMax = temperatureMax,
                humidityMin = binding.addBatchEditHumidityRangeView2.getMinHumidity(),
                humidityMax = binding.addBatchEditHumidityRangeView2.getMaxHumidity(),
                warningWeightStr = binding.editWarningWeight.text.toString().trim()
            )
        )
    }

    @LiveDataMatch
    fun onEditSuccess() {
        showToast("修改成功")
        // RESULT_OK tells the caller that the order changed.
        setResult(Activity.RESULT_OK)
        finish()
    }

    @LiveDataMatch
    fun onEditHugeOrderMobileConsistent(message: String?) {
        // The message is passed through unchanged to the dialog.
        showEditHugeOrderMobileConsistentDialog(message)
    }
}
