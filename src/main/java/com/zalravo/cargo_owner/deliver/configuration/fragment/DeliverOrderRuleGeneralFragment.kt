/*
 * Shows and saves a shipper's order-publishing rule settings. initData asks the view model for the
 * current settings of the logged-in user, and the result comes back through
 * onQueryPublishOrderRuleConf. That handler caches it in mServerData and fills the
 * time-configuration view and the check inputs. saveConfig reads those controls and
 * mInfoDisplayStartTime/mInfoDisplayEndTime, stops with a toast at the first invalid field, then
 * sends a ReqEditOrderRuleConf; the outcome arrives through onEditOrderRuleConfSuccess. The
 * binding exists only between bindView and onDestroyView, so every view access must fall inside
 * that window.
 */
package com.zalravo.cargo_owner.deliver.configuration.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.ui.AiRecommendConfigSingleDialog
import com.zalravo.cargo_owner.deliver.addorder.widget.DeliverOrderRuleTimeConfigView
import com.zalravo.cargo_owner.deliver.configuration.model.DeliverOrderRuleConfigModel
import com.zalravo.cargo_owner.deliver.configuration.req.ReqEditOrderRuleConf
import com.zalravo.cargo_owner.deliver.configuration.req.RspQueryPublishOrderRuleConf
import com.zalravo.cargo_owner.deliver.databinding.DeliverOrderRuleGeneralFragmentBinding
import com.zalravo.comm.CommServer
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.InputViewCheckV10

/**
 * 货主端 - 货源规则设置 信息设置 Fragment
 */
class DeliverOrderRuleGeneralFragment : BaseFragment<DeliverOrderRuleConfigModel>() {

    /**
     * Nullable backing field for the view binding; the non-null getter below throws a
     * NullPointerException if used before bindView or after onDestroyView.
     */
    private var _binding: DeliverOrderRuleGeneralFragmentBinding? = null
    private val binding get() = _binding!!

    // ==================== 服务器数据缓存 ====================
    private var mServerData: RspQueryPublishOrderRuleConf? = null

    /** 信息展示时间段 */
    var mInfoDisplayStartTime: String? = null
    /**
     * Both period times hold HH:mm:ss strings, either picked by the user or split from the server
     * value. clearInfoDisplayPeriod resets both to null, and saveConfig joins them into one
     * request field.
     */
    var mInfoDisplayEndTime: String? = null

    /** 保存成功回调 */
    var onSaveSuccessListener: (() -> Unit)? = null

    companion object {
        fun newInstance(): DeliverOrderRuleGeneralFragment {
            return DeliverOrderRuleGeneralFragment()
        }
    }

    override fun getLayout(): Int = R.layout.deliver_order_rule_general_fragment

    override fun bindView(view: View, bundle: Bundle?) {
        _binding = DeliverOrderRuleGeneralFragmentBinding.bind(view)
        // 标准单位描述
        binding.inputStandardUnit.setDesc("批量货、普通货通用配置，该配置控制发布货源页面，标准单位字段的展示")
        // 信息展示时间段switch
        binding.inputInfoShowPeriod.setListener(object : InputViewCheckV10.Listener() {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV10, check: Int, radioStr: String?): Boolean {
                // Check 1 means the period switch is on. Turning it off hides the period layout
                // and wipes both stored times, so an old range is not saved with the switch off.
                val isSelected = check == 1
                updateInfoDisplayPeriodVisible(isSelected)
                if (!isSelected) {
                    clearInfoDisplayPeriod()
                }
                return true
            }
        })
        // 信息展示开始时间点击
        binding.tvInfoDisplayStartTime.setOnClickListener {
            // The picker opens only while the period switch is on, so times cannot be set for a
            // period that is hidden.
            if (binding.inputInfoShowPeriod.getCheck() != 1) return@setOnClickListener
            TimePickerUtilV1.showCommV2(
                requireActivity(), "开始时间", null, 24
            ) { date ->
                val formatTime = DateUtil.getFormatTime(date, "HH:mm:ss")
                // Storing the value in the field, not only in the TextView, matters because
                // saveConfig validates and sends these fields.
                mInfoDisplayStartTime = formatTime
                binding.tvInfoDisplayStartTime.setText(formatTime)
            }
        }
        // 信息展示结束时间点击
        binding.tvInfoDisplayEndTime.setOnClickListener {
            if (binding.inputInfoShowPeriod.getCheck() != 1) return@setOnClickListener
            TimePickerUtilV1.showCommV2(
                requireActivity(), "结束时间", null, 24
            ) { date ->
                val formatTime = DateUtil.getFormatTime(date, "HH:mm:ss")
                // Mirrors the start-time handler; no check compares the end time against the start
                // time.
                mInfoDisplayEndTime = formatTime
                binding.tvInfoDisplayEndTime.setText(formatTime)
            }
        }
        // AI说明弹窗
        binding.inputAiShowPeriod.setOnBlock {
            // Builds the dialog text in three colours: grey lead-in, orange highlight, then the
            // light grey list of carried-over fields.
            val sh = SpannableHepler()
            sh.append(SpannableHepler.Txt("选择AI语音带出推荐值，", "#333333"))
            sh.append(SpannableHepler.Txt("沿用上一单相同货品同路线的配置信息", "#FF8F20"))
            sh.append(SpannableHepler.Txt("（包含：结算依据、包含油品、亏涨磅规则、加扣款项、抹零设置、运单货物类型、摘单咨询电话、结算咨询电话、是否战略物资、是否押回单、装卸费、装卸货备注、运费计算基准）", "#999999"))
            val spannable = sh.builder()
            AiRecommendConfigSingleDialog().setContentText(spannable).show(requireActivity())
        }
        // Cancel finishes the host activity without sending anything.
        binding.btnCancel.setOnClickListener { activity?.finish() }
        binding.btnConfirm.setOnClickListener { saveConfig() }
        // AI语音switch
        binding.inputAiShowPeriod.setListener(object : InputViewCheckV10.Listener() {
            override fun onClickCheck(viewId: Int, view: InputViewCheckV10, check: Int, radioStr: String?): Boolean {
                // Check 1 shows the carry-over description and check 2 clears and hides it; any
                // other value leaves the description unchanged.
                when (check) {
                    1 -> {
                        view.setDesc("沿用上一单相同货品同路线的配置信息（包含：结算依据、包含油品、亏涨磅规则、加扣款项、抹零设置、运单货物类型、摘单咨询电话、结算咨询电话、是否战略物资、是否押回单、装卸费、装卸货备注、运费计算基准）")
                        view.setDescColor("#999999")
                        view.setDescVisible(true)
                    }
                    2 -> {
                        view.setDesc("")
                        view.setDescVisible(false)
                    }
                }
                return true
            }
        })
    }

    override fun initData() {
        // The user id is null when no login exists, and it is passed through unchanged.
        val shipperId = CommServer.getUserServer().login?.userId
        viewModel?.queryPublishOrderRuleConf(shipperId)
    }

    // ==================== 保存配置 ====================

    /**
     * 保存配置
     */
    fun saveConfig() {
        // Only modes 0 and 1 give a type; any other mode yields null and the save stops with a
        // toast.
        val timeConfType = when (binding.timeConfigView.currentMode) {
            0 -> "0"
            1 -> "1"
            else -> null
        }
        if (timeConfType.isNullOrEmpty()) {
            showToast("请选择时间配置")
            return
        }
        // 时间配置校验
        val ivEarliest = binding.timeConfigView.earliestDespatchView()
        val ivLatest = binding.timeConfigView.latestDespatchView()
        val ivReceive = binding.timeConfigView.receiveTimeView()
        // Unit checks apply only in mode 1. For example, earliest input "2" with an empty unit
        // text gives the first toast and returns. A number with no unit in mode 0 passes this
        // check, and fromTitle then sends a null unit.
        val isReceiveTimeMode = binding.timeConfigView.currentMode == 1
        if (isReceiveTimeMode && ivEarliest.getInputText().isNotEmpty() && ivEarliest.getTimeText().isEmpty()) {
            showToast("最早到场装货时间请选择天/时！")
            return
        }
        if (isReceiveTimeMode && ivLatest.getInputText().isNotEmpty() && ivLatest.getTimeText().isEmpty()) {
            showToast("最晚到场装货时间请选择天/时！")
            return
        }
        if (isReceiveTimeMode && ivReceive.getInputText().isNotEmpty() && ivReceive.getTimeText().isEmpty()) {
            showToast("收货时间请选择天/时！")
            return
        }
        // 其他字段校验
        if (binding.inputStandardUnit.getCheck() == 4) {
            showToast("请选择标准单位")
            return
        }
        if (binding.inputOrderAddressDisplay.getCheck() == 4) {
            showToast("请选择成交前展示详细地址")
            return
        }
        if (binding.inputSettlePrice.getCheck() == 4) {
            showToast("请选择货主价")
            return
        }
        if (binding.inputBatchSupportPackagePrice.getCheck() == 4) {
            showToast("请选择批量货支持包车价")
            return
        }
        if (binding.inputOnlyPlatformTruck.getCheck() == 4) {
            showToast("请选择仅允许接入平台温控设备车辆摘单")
            return
        }
        if (binding.inputSupportPublishLtl.getCheck() == 4) {
            showToast("请选择是否支持发布配货货源")
            return
        }
        if (binding.inputWaybillInfoDisplay.getCheck() == 4) {
            showToast("请选择运单信息展示")
            return
        }
        if (binding.inputInfoShowPeriod.getCheck() == 4) {
            showToast("请选择信息展示时间段")
            return
        }
        // 信息展示时间段校验
        val showInfoDisplayPeriod = binding.inputInfoShowPeriod.getCheck() == 1
        if (showInfoDisplayPeriod) {
            // "请选择" is the placeholder clearInfoDisplayPeriod writes, so it counts as unset along
            // with null and empty.
            if (mInfoDisplayStartTime.isNullOrEmpty() || mInfoDisplayStartTime == "请选择") {
                showToast("请选择信息展示开始时间")
                return
            }
            if (mInfoDisplayEndTime.isNullOrEmpty() || mInfoDisplayEndTime == "请选择") {
                showToast("请选择信息展示结束时间")
                return
            }
        }

        // Joins the times as "start,end", for example "08:00:00,18:00:00"; bindDisplayConfig
        // splits this same format back on load.
        val infoDisplayPeriod = if (showInfoDisplayPeriod) {
            val start = mInfoDisplayStartTime
            val end = mInfoDisplayEndTime
            if (!start.isNullOrEmpty() && !end.isNullOrEmpty()) {
                "$start,$end"
            } else null
        } else null
        // AI推荐配置
        val aiRecommendRadio = if (StringUtil.isTrue(mServerData?.shipperSupportAIOrder)) {
            // The AI field is validated and sent only when the cached server data says AI ordering
            // is supported. Before the query returns, or when the flag is false, it is null and
            // the switch is ignored.
            if (binding.inputAiShowPeriod.getCheck() == 4) {
                showToast("请选择AI设置")
                return
            }
            // The AI switch maps check 1 to "1" and check 2 to "0".
            when (binding.inputAiShowPeriod.getCheck()) {
                1 -> "1"
                2 -> "0"
                else -> null
            }
        } else null
        // 构建请求
        val reqEdit = ReqEditOrderRuleConf(
            timeConfType,
            ivEarliest.getInputText().ifEmpty { null },
            DeliverOrderRuleTimeConfigView.DeliverOrderRuleTimeConfigViewTimeUnit.fromTitle(ivEarliest.getTimeText())?.bValue,
            ivLatest.getInputText().ifEmpty { null },
            DeliverOrderRuleTimeConfigView.DeliverOrderRuleTimeConfigViewTimeUnit.fromTitle(ivLatest.getTimeText())?.bValue,
            ivReceive.getInputText().ifEmpty { null },
            DeliverOrderRuleTimeConfigView.DeliverOrderRuleTimeConfigViewTimeUnit.fromTitle(ivReceive.getTimeText())?.bValue,
            if (binding.inputStandardUnit.getCheck() == 2) "1" else "0",                                               // showConfTypeRadio
            if (binding.inputOrderAddressDisplay.getCheck() == 2) "1" else "0",                                        // showDetailedAddressRadio
            if (binding.inputSettlePrice.getCheck() == 2) "1" else "0",                                                // consignorPriceFlag
            if (binding.inputBatchSupportPackagePrice.getCheck() == 1) "1" else "0",                                   // consignorSupportCharterCarFlag
            if (binding.inputOnlyPlatformTruck.getCheck() == 1) "1" else "0",                                          // controlCarFlag
            if (binding.inputSupportPublishLtl.getCheck() == 1) "1" else "0",                                          // lessThanCarloadFreightPublishSwitch
            when (binding.inputWaybillInfoDisplay.getCheck()) {                                                        // delistShowPhone
                // Waybill display sends check 1 as "1", 2 as "2", anything else as "0". Because
                // check 4 was already rejected above, "0" is reached only through some other check
                // value.
                1 -> "1"
                2 -> "2"
                else -> "0"
            },
            if (showInfoDisplayPeriod) "1" else "0",                                                              // infoDisplayPeriodRadio
            infoDisplayPeriod,
            aiRecommendRadio
        )
        // Above, the standard unit, detailed address and shipper price send "1" for check 2, while
        // charter price, controlled car and LTL send "1" for check 1. bindDisplayConfig uses the
        // same split, so a loaded value saves back unchanged.
        viewModel?.editOrderRuleConf(reqEdit)
    }

    // ==================== 数据绑定 ====================

    private fun bindTimeConfig(data: RspQueryPublishOrderRuleConf?) {
        val ivEarliest = binding.timeConfigView.earliestDespatchView()
        val ivLatest = binding.timeConfigView.latestDespatchView()
        val ivReceive = binding.timeConfigView.receiveTimeView()
        // Null data leaves the time inputs and mode untouched; updateModeUi is not called.
        if (data == null) return
        // Server "1" maps to mode 1 and "0" to mode 0. Any other value becomes 999, which
        // saveConfig would not accept as a mode.
        val pos = when (data.timeConfTypeRadio) {
            "1" -> 1
            "0" -> 0
            else -> 999
        }
        // Inputs are filled only for mode 1. Each unit code is turned into its title with
        // fromValue, and an unknown code becomes an empty title.
        if (pos == 1) {
            ivEarliest.setInputText(data.earliestArriveTimeInput ?: "")
            ivEarliest.setTimeText(
                DeliverOrderRuleTimeConfigView.DeliverOrderRuleTimeConfigViewTimeUnit
                    .fromValue(data.earliestArriveUnitSel ?: "")?.bTitle ?: ""
            )
            ivLatest.setInputText(data.latestArriveTimeInput ?: "")
            ivLatest.setTimeText(
                DeliverOrderRuleTimeConfigView.DeliverOrderRuleTimeConfigViewTimeUnit
                    .fromValue(data.latestArriveUnitSel ?: "")?.bTitle ?: ""
            )
            ivReceive.setInputText(data.receiveTimeInput ?: "")
            ivReceive.setTimeText(
                DeliverOrderRuleTimeConfigView.DeliverOrderRuleTimeConfigViewTimeUnit
                    .fromValue(data.receiveUnitSel ?: "")?.bTitle ?: ""
            )
        }
        binding.timeConfigView.updateModeUi(pos)
    }

    private fun bindDisplayConfig(data: RspQueryPublishOrderRuleConf?) {
        // Restores the standard-unit description each time data is bound.
        binding.inputStandardUnit.setDesc("批量货、普通货通用配置，该配置控制发布货源页面，标准单位字段的展示")
        // Without server data every check starts at 1. The period layout, the period times and the
        // AI row are left as they were.
        if (data == null) {
            binding.inputStandardUnit.setCheck(1)
            binding.inputOrderAddressDisplay.setCheck(1)
            binding.inputSettlePrice.setCheck(1)
            binding.inputBatchSupportPackagePrice.setCheck(1)
            binding.inputOnlyPlatformTruck.setCheck(1)
            binding.inputSupportPublishLtl.setCheck(1)
            binding.inputWaybillInfoDisplay.setCheck(1)
            binding.inputInfoShowPeriod.setCheck(1)
        } else {
            // The first three flags map true to check 2 and the next three map true to check 1.
            // For example, consignorPriceFlag true gives check 2, which saveConfig sends back as
            // "1".
            binding.inputStandardUnit.setCheck(if (StringUtil.isTrue(data.showConfTypeRadio)) 2 else 1)
            binding.inputOrderAddressDisplay.setCheck(if (StringUtil.isTrue(data.showDetailedAddressRadio)) 2 else 1)
            binding.inputSettlePrice.setCheck(if (StringUtil.isTrue(data.consignorPriceFlag)) 2 else 1)
            binding.inputBatchSupportPackagePrice.setCheck(if (StringUtil.isTrue(data.consignorSupportCharterCarFlag)) 1 else 2)
            binding.inputOnlyPlatformTruck.setCheck(if (StringUtil.isTrue(data.controlCarFlag)) 1 else 2)
            binding.inputSupportPublishLtl.setCheck(if (StringUtil.isTrue(data.lessThanCarloadFreightPublishSwitch)) 1 else 2)
            // Any delistShowPhone other than "1" or "2" selects 4. saveConfig then refuses to save
            // until the user picks an option.
            val cannotEnterPlatform = when (data.delistShowPhone) {
                "1" -> 1
                "2" -> 2
                else -> 4
            }
            binding.inputWaybillInfoDisplay.setCheck(cannotEnterPlatform)

            // 信息展示时间段
            val hasInfoDisplayPeriod = !data.infoDisplayPeriod.isNullOrEmpty()
            // The period switch follows the server data: any non-empty period string turns it on.
            binding.inputInfoShowPeriod.setCheck(if (hasInfoDisplayPeriod) 1 else 2)
            if (hasInfoDisplayPeriod) {
                // For example, "08:00:00,18:00:00" gives both times. A value with no comma leaves
                // the end null and shown as "请选择", which saveConfig then rejects.
                val periods = (data.infoDisplayPeriod ?: "").split(",")
                mInfoDisplayStartTime = periods.getOrNull(0)
                mInfoDisplayEndTime = periods.getOrNull(1)
                binding.tvInfoDisplayStartTime.setText(mInfoDisplayStartTime ?: "请选择")
                binding.tvInfoDisplayEndTime.setText(mInfoDisplayEndTime ?: "请选择")
            } else {
                clearInfoDisplayPeriod()
            }
            // 信息展示时间段布局显隐
            updateInfoDisplayPeriodVisible(hasInfoDisplayPeriod)
            // AI配置
            if (StringUtil.isTrue(data.shipperSupportAIOrder)) {
                // The AI row is shown only when the flag is true. Its description text is set in
                // both branches but visible only when AI is on, matching the switch listener.
                ViewUtil.setVisible(binding.viewAiView, true)
                val aiOn = StringUtil.isTrue(data.aiVoicePublishWithRecommendValue)
                if (aiOn) {
                    binding.inputAiShowPeriod.setCheck(1)
                    binding.inputAiShowPeriod.setDesc("沿用上一单相同货品同路线的配置信息（包含：结算依据、包含油品、亏涨磅规则、加扣款项、抹零设置、运单货物类型、摘单咨询电话、结算咨询电话、是否战略物资、是否押回单、装卸费、装卸货备注、运费计算基准）")
                    binding.inputAiShowPeriod.setDescColor("#999999")
                    binding.inputAiShowPeriod.setDescVisible(true)
                } else {
                    binding.inputAiShowPeriod.setCheck(2)
                    binding.inputAiShowPeriod.setDesc("沿用上一单相同货品同路线的配置信息（包含：结算依据、包含油品、亏涨磅规则、加扣款项、抹零设置、运单货物类型、摘单咨询电话、结算咨询电话、是否战略物资、是否押回单、装卸费、装卸货备注、运费计算基准）")
                    binding.inputAiShowPeriod.setDescColor("#999999")
                    binding.inputAiShowPeriod.setDescVisible(false)
                }
            } else {
                ViewUtil.setVisible(binding.viewAiView, false)
            }
        }
    }

    // ==================== 信息展示时间段显隐 ====================

    /**
     * 控制信息展示时间段布局显隐
     */
    private fun updateInfoDisplayPeriodVisible(isShow: Boolean) {
        ViewUtil.setVisible(binding.layoutInfoDisplayPeriod, isShow)
    }

    /**
     * 清除信息展示时间段数据
     */
    private fun clearInfoDisplayPeriod() {
        // Resets the fields and the labels to the placeholder that saveConfig treats as unset.
        mInfoDisplayStartTime = null
        mInfoDisplayEndTime = null
        binding.tvInfoDisplayStartTime.text = "请选择"
        binding.tvInfoDisplayEndTime.text = "请选择"
    }

    @LiveDataMatch
    fun onQueryPublishOrderRuleConf(data: RspQueryPublishOrderRuleConf?) {
        // Caching must happen before binding, because saveConfig reads mServerData to decide
        // whether the AI field applies.
        mServerData = data
        bindTimeConfig(data)
        bindDisplayConfig(data)
    }

    @LiveDataMatch
    fun onEditOrderRuleConfSuccess(success: Boolean) {
        // On success the activity result is set to OK and the listener is notified, but the
        // activity is not finished here. On failure nothing happens and the screen stays editable.
        if (success) {
            activity?.setResult(Activity.RESULT_OK)
            onSaveSuccessListener?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no views are held after the view is destroyed; later access through
        // binding will throw.
        _binding = null
    }

}
