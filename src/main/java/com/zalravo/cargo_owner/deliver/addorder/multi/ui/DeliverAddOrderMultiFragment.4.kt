package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.TextView
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.switchAddress
import com.zalravo.cargo_owner.deliver.addorder.bean.getAllWeight
import com.zalravo.cargo_owner.deliver.addorder.bean.getCargoCategory
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsLossDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsModelDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsNormalDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsReceiptDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsTimeDialogV2
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderBigCargoDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderHistoryFreightDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderOilDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderPreferredServiceDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverPlatformRuleConfirmDialog
import com.zalravo.cargo_owner.deliver.addorder.multi.model.DeliverAddOrderMultiModel
import com.zalravo.cargo_owner.deliver.addorder.req.comm.EnumAddOrderCargoType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonRuleItem
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryChildArray
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryOrderHistoryFreight
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQuerySubConsignorUserList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.formatRuleNameJSONArray
import com.zalravo.cargo_owner.deliver.addorder.req.comm.formatRuleNameJSONArrayV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.getDeliverNewGoodsTimeData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatDriverMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatOwnerMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getExpectTimeCalender
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getGoodsDetail
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getReceiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.getVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setColdData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setDespatchTime
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setElectricityData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setExpectTime
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setNewEnergyData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setOidData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReqQueryEnergyRewardInfoByPublishV1
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReqQueryEnergyRewardInfoByPublishV2
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAppointCarrierList
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.checkFreightType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableColdLuck
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableOilFixedCredit
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnablePlatformSelectedCar
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnablePolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnablePolicyFlagV1
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkFreightCalculationBase
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkSettleRateEmpty
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderMarkActivityV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderZDYBHActivityV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderZXHYQActivityV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverGoodsDetailsActivity
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverOrderDeductMoneyActivity
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverVehicleTypeActivity
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderBigCargoView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPersonPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderSocialView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTotalAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderWipeMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.address.receipt.DeliverReceiptMainActivity
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmptyAddBigZero
import com.zalravo.comm.data.TemperatureControlType
import com.zalravo.comm.data.getOrderPriceList
import com.zalravo.comm.dialog.TemperatureRangeDialog
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AddOrderHumidityRangeView
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.lib_zstatistics.sdk.ZStatistics

/**
 * Multi-order add screen fragment. initStepView wires up the input views of
 * the order form: their listeners, dialogs and the linked calculations for
 * address, goods, money, policy, energy and receipt.
 */
class DeliverAddOrderMultiFragment : DeliverAddOrderMultiView<DeliverAddOrderMultiModel>(),
    DeliverAddOrderTabLoadContract {

    /** 点击查看政策详情时置为 true */
    private var policyDialogDetailOnly = false

    /**
     * Binds every listener on the order form; each handler writes the edited value into mData
     * first and then refreshes or re-queries whatever depends on it. requireView() throws if the
     * fragment has no view, so this may only run after the view exists.
     */
    private fun initStepView() {
        // 修改价格：点击弹出提示
        val modifyPriceLoss = requireView().findViewById<InputViewClick>(R.id.modify_price_loss)
        modifyPriceLoss.setOnClickListener {
            showDialogToast("修改价格为0后，平台只结算0元，由承运方全权决定是否通过")
        }

        // 地址选择：设置地址起点/终点点击与切换
        val addressView = requireView().findViewById<AddOrderAddressView>(R.id.address_view)
        addressView.setListener(object : AddOrderAddressView.Listener {
            override fun onClickStart() {
                DeliverAddressMainActivity.start(
                    this@DeliverAddOrderMultiFragment,
                    1,
                    getAddressStart(mData),
                    49,
                    true
                )
                // Statistics events are sent after the page is started; they do not change the
                // order data.
                ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_zhdz")
            }

            override fun onClickEnd() {
                DeliverAddressMainActivity.start(
                    this@DeliverAddOrderMultiFragment,
                    2,
                    getAddressEnd(mData),
                    50,
                    true
                )
                ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_xhdz")
            }

            override fun onClickSwitchArrow() {
                // Swaps start and end in place, redraws them, and then re-queries the data that
                // depends on the address for the new direction.
                switchAddress(mData.orderAddressInfo)
                refreshAddress()
                viewModel!!.onAddressChangeQuery(mData)
            }
        })

        // 子账户：点击查询子账户列表
        val childAccountView = requireView().findViewById<InputViewClick>(R.id.input_child_account)
        childAccountView.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                viewModel!!.queryChildArray(ReqQueryChildArray())
            }
        })

        // 指定子货主：校验权限并查询子货主列表
        val assignConsignorView =
            requireView().findViewById<InputViewClick>(R.id.input_assign_consignor)
        assignConsignorView.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                val permission: String = StringUtils.getChildPermission(
                    SubUserAuthUtils.get().getMoCommonOrder()
                )
                // An empty permission message means the user may act. Any other value is a denial
                // reason, which is shown as a toast.
                if (permission.isEmpty()) {
                    viewModel!!.querySubConsignorUserList(ReqQuerySubConsignorUserList())
                } else {
                    showToast(permission)
                }
            }
        })

        // 货物详情：打开货物编辑页面并配置单位/限制
        val goodsDetailView = requireView().findViewById<InputViewClick>(R.id.input_goods_detail)
        goodsDetailView.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                val cargoDetailList = getGoodsDetail(mData)
                val mMaxOrderWeight: String = mOrderCommonInfo.getMaxOrderWeight()
                val mMaxOrderVolume: String = mOrderCommonInfo.getMaxOrderVolume()
                val mCargoStandardUnitShowFlag: String =
                    mOrderCommonInfo.getCargoStandardUnitShowFlag()
                val businessSource: String = mJumpData.businessSource
                // 启动货物详情页面
                DeliverGoodsDetailsActivity.start(
                    this@DeliverAddOrderMultiFragment, cargoDetailList, 51,
                    mCargoStandardUnitShowFlag, mMaxOrderWeight, mMaxOrderVolume,
                    businessSource = businessSource
                )
                ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_hwmx")
            }
        })

        // 车型选择：跳转选择车辆类型页面
        val vehicleTypeView =
            requireView().findViewById<InputViewClick>(R.id.input_vehicle_type)
        vehicleTypeView.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverVehicleTypeActivity.start(
                    this@DeliverAddOrderMultiFragment,
                    getVehicleType(mData),
                    StringUtil.isTrue(mOrderCommonInfo.getShowRecommendVehicle()),
                    mOrderCommonInfo.getRecommendVehicleList(), 52
                )
            }
        })

        // 推荐车型：点击打开车型选择
        UtilRxView.clicks(
            requireView().findViewById<TextView>(R.id.tvRecommendedCarModels),
            500
        ) {
            DeliverVehicleTypeActivity.start(
                this@DeliverAddOrderMultiFragment,
                getVehicleType(mData),
                StringUtil.isTrue(mOrderCommonInfo.getShowRecommendVehicle()),
                mOrderCommonInfo.getRecommendVehicleList(), 52
            )
        }

        // 时间选择：发货时间与收货时间选择逻辑
        val addOrderTimeView = requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view)
        addOrderTimeView.setListener(object : AddOrderTimeView.Listener {
            override fun onClickTime(startTime: String?, endTime: String?) {
                // The distance/time check and the duplicate-source calculation run after each time
                // change, so both always see the newest times.
                setDespatchTime(mData, startTime, endTime)
                refreshDespatchTime()
                viewModel!!.checkDistanceTimeNormal(mData)
                calculateDuplicateSource()
            }

            override fun onClickReceiveDateTime(mReceiveDate: String?) {
                mData.orderInfo.receiveDate = mReceiveDate
                refreshDespatchTime()
                viewModel!!.checkDistanceTimeNormal(mData)
                calculateDuplicateSource()
            }

            override fun onClickInfo() {
                DeliverNewGoodsTimeDialogV2()
                    .setData(getDeliverNewGoodsTimeData(mOrderCommonInfo))
                    .show(this@DeliverAddOrderMultiFragment)
            }
        })

        // 订单模式：说明弹窗与多货源模式UI
        val checkOrderMode =
            requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode)
        checkOrderMode.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickTitleRight(viewId: Int, view: InputViewCheckV2) {
                super.onClickTitleRight(viewId, view)
                DeliverNewGoodsModelDialog().show(this@DeliverAddOrderMultiFragment)
            }
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                // Returning false keeps the order mode radio fixed; its appearance is set by
                // applyMultiOrderModelUi.
                return false
            }
        })
        multiUi.applyMultiOrderModelUi()

        // 拦标价输入：设置输入类型
        val lanBiaoJia = requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
        CommUtils.setEditTextInputType(lanBiaoJia.getEditText(), 4)

        // 拦标价输入：监听拦标价用户输入（onTextChanged + 点击「不能超过拦标价」提示）
        val inputLanbiaojia =
            requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
        inputLanbiaojia.setListener(object : InputViewEditV2.Listener() {
            // Only input typed by the user, while the field has focus, is checked against the
            // settle rate. Text set by code while the field is unfocused skips the check and is
            // stored directly.
            override fun onTextChanged(viewId: Int, view: InputViewEditV2, s: String) {
                if (view.getEditText().hasFocus()) {
                    // 校验结算费率
                    val settleRateResult = checkSettleRateEmpty(mData, mOrderCommonInfo)
                    // On failure the field loses focus and is redrawn from mData, which drops the
                    // rejected keystroke. The return then stops blockMoney from being updated.
                    if (!handleCheckResult(settleRateResult) {
                            view.getEditText().clearFocus()
                            refreshLanBiaoJia()
                        }
                    ) {
                        return
                    }
                }

                // 更新拦标价并刷新相关金额
                mData.orderInfo.blockMoney = s
                requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setWarning(false)
                queryElectricityMoney()
                queryNewEnergyMoney()
                refreshOilRewardInfo()
                queryPersonPolicy()
            }

            override fun onClickTitleRight(viewId: Int, view: InputViewEditV2) {
                super.onClickTitleRight(viewId, view)
                val builder = DialogBuilder()
                    .setHideCancel(true)
                    .setTitle("提示")
                    .setOkListener { dialog, _ -> dialog.dismiss() }
                    .setOKText("我知道了")
                    .setMessage("所有报价不能高于拦标价")
                this@DeliverAddOrderMultiFragment.showDialog(builder)
            }
        })

        // 运费类型：监听单选，刷新总金额/结算方式
        val checkFreightTypeView = requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type)
        checkFreightTypeView.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                // 切换运费类型时重置货主总金额/到手价
                mData.orderInfo.consignorNoTaxMoney = ""
                mData.orderInfo.totalAmount = ""
                // 根据所选类型更新 UI
                checkFreightType(mData, check)
                refreshTotalAmount()
                refreshSettleBasisType()
                queryPersonPolicy()
                refreshLanBiaoJia()
                // Returning true lets the radio view accept the new selection.
                return true
            }
        })

        // 结算方式：弹窗选择并回调更新 UI
        val inputBalance = requireView().findViewById<InputViewClick>(R.id.input_balance)
        inputBalance.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverNewGoodsNormalDialog.Companion
                    .settleBasisTypeDialog(
                        this@DeliverAddOrderMultiFragment,
                        StringUtil.isTrue(mOrderCommonInfo.getShowCalculation()) &&
                                StringUtil.isTrue(mData.orderInfo.freightType)
                    ) {
                        refreshSettleBasisType()
                    }
            }
        })

        // 玩法/规则选择：选择业务规则并设置
        val inputRule = requireView().findViewById<InputViewClick>(R.id.input_rule)
        inputRule.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverNewGoodsNormalDialog.Companion
                    .ruleDialog(
                        this@DeliverAddOrderMultiFragment,
                        formatRuleNameJSONArray(mOrderCommonInfo),
                        OrderCommonRuleItem(mData.orderInfo.ruleId, mData.orderInfo.ruleName)
                    ) { commonRuleItem ->
                        mData.orderInfo.ruleId = commonRuleItem.ruleId
                        mData.orderInfo.ruleName = commonRuleItem.ruleName
                    }
            }
        })

        // 竞价方式选择
        val checkBidSelection = requireView().findViewById<InputViewCheckV2>(R.id.checkBidSelection)
        checkBidSelection.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                // Only values 1 and 2 set the bid type; any other check value leaves it unchanged.
                when (check) {
                    1 -> mData.orderInfo.bargainBidType = "1"
                    2 -> mData.orderInfo.bargainBidType = "2"
                }
                refreshBidRuleCheck()
                return false
            }
        })

        // 竞标规则详情
        val checkBidRule = requireView().findViewById<InputViewClick>(R.id.checkBidRule)
        checkBidRule.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                val ruleList = formatRuleNameJSONArrayV1(
                    mOrderCommonInfo
                )
                // With no bid rules configured, an informational dialog is shown in place of the
                // rule picker.
                if (ruleList.isEmpty()) {
                    val builder = DialogBuilder()
                        .setTitle("提示")
                        .setHideCancel(true)
                        .setOKText("我知道了")
                        .setOkListener { dialog, _ ->
                            dialog?.dismiss()
                        }
                    showDialog(builder)
                    return
                }

                DeliverNewGoodsNormalDialog.Companion
                    .ruleDialog(
                        this@DeliverAddOrderMultiFragment,
                        ruleList,
                        OrderCommonRuleItem(mData.orderInfo.ruleId, mData.orderInfo.ruleName)
                    ) { commonRuleItem ->
                        mData.orderInfo.ruleId = commonRuleItem.ruleId
                        mData.orderInfo.ruleName = commonRuleItem.ruleName
                    }
            }
        })

        // 总金额输入：监听总金额变化并触发后端计算、政策查询等
        val orderTotalAmountView = requireView().findViewById<AddOrderTotalAmountView>(
            R.id.order_total_amount_view
        )
        orderTotalAmountView.setListener(object : AddOrderTotalAmountView.Listener {
            override fun subTitleLinkClickBlock() {
                // 包车价且未填写吨数时拦截历史运费查询
                val allWeightValue = getAllWeight(mData.cargoList).toDoubleOrNull()
                // Read as (weight is a non-zero number) OR (freightType is not "0"), since &&
                // binds tighter than ||. The history query is blocked only when freightType is "0"
                // and the total weight is empty, not a number or 0.0. Example: weight "" with
                // freightType "0" shows the toast; weight "" with freightType "1" still opens the
                // dialog.
                if (allWeightValue != null && allWeightValue != 0.0 || !mData.orderInfo.freightType.equals("0")) {
                    val viewModel = this@DeliverAddOrderMultiFragment.getViewModel(
                        BaseViewModel::class.java
                    )
                    // cargoList.get(0) throws on an empty list, so this branch assumes at least
                    // one cargo line has been added.
                    val freight = ReqQueryOrderHistoryFreight(
                        mData.orderAddressInfo.despatchPro, mData.orderAddressInfo.despatchCity,
                        mData.orderAddressInfo.deliverPro, mData.orderAddressInfo.deliverCity,
                        mData.cargoList.get(0).getCargoName()
                    )
                    val freightType = mData.orderInfo.freightType
                    val cargoCategory = getCargoCategory(mData.cargoList)
                    val distance = mOrderCommonInfo.getDistance()
                    val allWeight = getAllWeight(mData.cargoList)
                    DeliverOrderHistoryFreightDialog(
                        viewModel, freight, freightType, cargoCategory, distance, "0",
                        allWeight, null
                    ).show(this@DeliverAddOrderMultiFragment)
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_hzjck")
                } else {
                    showDialogToast("当前运费计算方式是包车价，请填写货物吨数后使用该功能！")
                }
            }

            override fun onClick() {
                // 校验总金额是否可编辑
                handleCheckResult(checkEnableTotalAmount(mData, mOrderCommonInfo))
            }

            override fun onFreightCalculationBasisClick(freightCalculationBase: String, radioStr: String?) {
                mData.orderInfo.freightCalculationBase = freightCalculationBase
            }

            // The returned string is shown next to the total. A non-empty input that fails either
            // check returns "" before totalAmount is written, so mData keeps the previous amount.
            // An empty input skips both checks and clears totalAmount.
            override fun onTextChanged(s: String): String {
                // 用户输入总金额时校验运费计算基础与结算率，若校验通过则更新并触发一系列刷新
                if (s.length > 0) {
                    if (!handleCheckResult(checkFreightCalculationBase(mData))) {
                        return ""
                    }
                    // When the settle rate check fails, the callback redraws the total from mData.
                    // Because the new text has not been stored yet, this puts back the last
                    // accepted value.
                    if (!handleCheckResult(checkSettleRateEmpty(mData, mOrderCommonInfo)) {
                            refreshTotalAmount()
                        }
                    ) {
                        return ""
                    }
                }
                mData.orderInfo.totalAmount = s
                refreshSdOilCard()
                // 有保价金额时查询保价信息并刷新货值
                val policyMoney = requireView().findViewById<AddOrderCargoMoneyView>(
                    R.id.order_cargo_money_view
                ).getPolicyMoney()
                // When a policy amount exists, the policy is re-queried for it and the V1 cargo
                // money refresh is used. Otherwise only the plain cargo money is refreshed.
                if (!policyMoney.isNullOrEmpty()) {
                    queryPolicyInfo(policyMoney)
                    refreshCargoMoneyV1()
                } else {
                    refreshCargoMoney()
                }
                refreshOilRewardInfo()
                queryElectricityMoney()
                queryNewEnergyMoney()
                queryPersonPolicy()
                // Only freightType "1" gets a derived real-total text. Every other freight type
                // returns "", so the view shows nothing extra.
                if (mData.orderInfo.freightType == "1") {
                    return formatRealTotalMoney(mData)
                }
                return ""
            }

            // Writes the consignor total first, then derives the carrier-received amount from it
            // using the settle rate. If a check fails, totalAmount stays written but
            // consignorNoTaxMoney is not recomputed.
            override fun onClickView1(s: String): String {
                // 点击输入货主实付金额按钮：校验并计算车方实收
                mData.orderInfo.totalAmount = s
                if (!handleCheckResult(checkFreightCalculationBase(mData))) {
                    return ""
                }
                if (!handleCheckResult(checkSettleRateEmpty(mData, mOrderCommonInfo)) {
                        refreshTotalAmount()
                    }
                ) {
                    return ""
                }
                // The settle rate is passed as a string from getSettleRateData().toString(), so
                // the format of that string decides how formatDriverMoney reads the rate.
                mData.orderInfo.consignorNoTaxMoney = formatDriverMoney(
                    mData, mOrderCommonInfo.getSettleRateData().toString()
                )
                // 同步更新政策与相关金额
                val policyMoney = requireView().findViewById<AddOrderCargoMoneyView>(
                    R.id.order_cargo_money_view
                ).getPolicyMoney()
                if (!policyMoney.isNullOrEmpty()) {
                    queryPolicyInfo(policyMoney)
                    refreshCargoMoneyV1()
                } else {
                    refreshCargoMoney()
                }
                refreshOilRewardInfo()
                queryElectricityMoney()
                queryNewEnergyMoney()
                queryPersonPolicy()
                return mData.orderInfo.consignorNoTaxMoney
            }

            // The reverse of onClickView1: the carrier-received amount is entered and the
            // consignor total is derived from it, using the same settle rate and the same checks.
            override fun onClickView2(s: String): String {
                // 点击输入车方实收按钮：校验并计算货主实付
                mData.orderInfo.consignorNoTaxMoney = s
                if (!handleCheckResult(checkFreightCalculationBase(mData))) {
                    return ""
                }
                if (!handleCheckResult(checkSettleRateEmpty(mData, mOrderCommonInfo)) {
                        refreshTotalAmount()
                    }
                ) {
                    return ""
                }
                mData.orderInfo.totalAmount = formatOwnerMoney(
                    mData, mOrderCommonInfo.getSettleRateData().toString()
                )
                // 同步更新政策与相关金额
                val policyMoney = requireView().findViewById<AddOrderCargoMoneyView>(
                    R.id.order_cargo_money_view
                ).getPolicyMoney()
                if (!policyMoney.isNullOrEmpty()) {
                    queryPolicyInfo(policyMoney)
                    refreshCargoMoneyV1()
                } else {
                    refreshCargoMoney()
                }
                refreshOilRewardInfo()
                queryElectricityMoney()
                queryNewEnergyMoney()
                queryPersonPolicy()
                return mData.orderInfo.totalAmount
            }
        })

        // 报价结束时间选择
        val inputOfferTimeEnd =
            requireView().findViewById<InputViewClick>(R.id.input_offer_time_end)
        inputOfferTimeEnd.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverNewGoodsNormalDialog.Companion
                    .chooseTimeDialog(
                        this@DeliverAddOrderMultiFragment.context, "报价结束时间",
                        getExpectTimeCalender(mData)
                    ) { calendar ->
                        setExpectTime(mData, calendar)
                    }
            }
        })

        // 货值输入：更新货值并查询保价信息
        val orderCargoMoneyView =
            requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view)
        orderCargoMoneyView.setListener(object : AddOrderCargoMoneyView.Listener {
            override fun onClick() {
                handleCheckResult(checkEnableCargoMoney(mData, mOrderCommonInfo))
            }

            override fun onTextChanged(s: String) {
                mData.orderInfo.cargoMoney = s

                // Every cargo value change sends a policy query, even when the value is empty.
                queryPolicyInfo(s)
            }
        })

        // 人身保障：说明弹窗与勾选
        val addOrderPersonPolicyView =
            requireView().findViewById<AddOrderPersonPolicyView>(R.id.add_order_person_policy_view)
        addOrderPersonPolicyView.setListener(object : AddOrderPersonPolicyView.Listener {
            override fun onClickInfo() {
                val builder = DialogBuilder()
                builder.setTitle("提示")
                builder.setMessage("意外身故、残疾最高保障10万，意外医疗保障1万；保障在驾驶、乘坐或为维护车辆继续运行（仅包括加油、加水、故障修理、换胎）以及装卸货、在服务区休息期间时受到意外伤害，保障时间为从摘单开始至货物运输到目的地交货为止，最长不超过7天")
                builder.setGravity(3)
                builder.setHideCancel(true)
                builder.setOKTextListener("我知道了") { dialog, _ -> dialog.dismiss() }
                showDialog(builder)
            }

            override fun onCheckPolicyMoney(check: Boolean) {
                mData.orderInfo.personPolicyFlag = if (check) "1" else "0"
                refreshPersonPolicyFlag()
            }
        })

        // 保价：开关、详情查看与数据回写
        val addOrderPolicyView =
            requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view)
        addOrderPolicyView.setListener(object : AddOrderPolicyView.Listener {
            /** 点击保价开关时判断能否切换选中状态 */
            override fun canClickPolicy(isPolicy: Boolean): Boolean {
                // 用户点击开启：校验后查询保价信息弹窗
                if (isPolicy) {
                    // 校验平台是否允许开启保价
                    val enablePolicyFlagResult = checkEnablePolicyFlag(mData, mOrderCommonInfo)
                    if (!handleCheckResult(enablePolicyFlagResult)) {
                        return false
                    }
                    // Before the policy dialog query starts, the transfer-to-carrier choice is
                    // reset to "0".
                    mData.orderInfo.changePolicyToCarrier = "0"
                    val model = viewModel as DeliverAddOrderMultiModel?
                    model?.queryOrderPolicyInfoDialog(
                        mData,
                        mOrderCommonInfo.getGiftMoney(),
                        mData.orderInfo.cargoMoney
                    )
                    // 返回 false：当前不切换选中状态
                    return false
                }
                // 指定了承运方：关闭保价并重置状态
                else if (StringUtil.isTrue(mData.orderInfo.specifyFlag)) {
                    mData.orderInfo.policyFlag = "0"
                    mData.orderInfo.changePolicyToCarrier = "0"
                    refreshCargoMoneyGuaranteeLeft("")
                    refreshPolicyFlag()
                    return false
                }
                // 普通场景：关闭保价并重置状态
                else {
                    mData.orderInfo.policyFlag = "0"
                    mData.orderInfo.changePolicyToCarrier = "0"
                    refreshCargoMoneyGuaranteeLeft("")
                    refreshPolicyFlag()
                    return false
                }
            }

            override fun onDataChange(data: AddOrderPolicyView.ViewData) {
                // 将视图数据写入订单信息
                mData.orderInfo.policyFlag = data.policyFlag
                mData.orderInfo.changePolicyToCarrier = data.changePolicyToCarrier
                mData.orderInfo.agreeChangePolicyToCarrier = data.agreeChangePolicyToCarrier
                val enablePolicyFlagV1 = checkEnablePolicyFlagV1(mData)
                // The flags above are already written to mData before this check. If the check
                // fails, they stay written and only the query is skipped.
                if (!handleCheckResult(enablePolicyFlagV1)) {
                    return
                }
                // 发起保价信息查询
                val model = viewModel as DeliverAddOrderMultiModel?
                model?.queryOrderPolicyInfoChangeModel(
                    mData,
                    mOrderCommonInfo.getGiftMoney(),
                    mData.orderInfo.cargoMoney
                )
            }

            override fun onClickView2(): Boolean {
                refreshCargoMoneyGuaranteeLeft("")
                return true
            }
            /** 查看政策详情（不改变选中状态） */
            override fun onClickLookPolicyDetail() {
                // The policy dialog result reads this flag to tell a detail-only view apart from a
                // real switch-on. The flag is only set to true here.
                policyDialogDetailOnly = true
                val model = viewModel as DeliverAddOrderMultiModel?
                model?.queryOrderPolicyInfoDialog(
                    mData,
                    mOrderCommonInfo.getGiftMoney(),
                    mData.orderInfo.cargoMoney
                )
            }

            override fun onClickView1(): Boolean {
                return true
            }
        })

        // 指定承运商：选择承运商入口
        val inputAppointCarrier =
            requireView().findViewById<InputViewClick>(R.id.input_appoint_carrier)
        inputAppointCarrier.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                selectCarrier()
            }
        })

        // 普通冷链运：选择/取消冷链运
        val inputNormalColdLuck =
            requireView().findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck)
        inputNormalColdLuck.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                // Check 2 turns cold chain off and drops the whole coldChainInfo. Check 1 must
                // pass the platform-car check (mode 5) and then the cold chain check before the
                // type is set to "1".
                when (check) {
                    2 -> {
                        mData.orderInfo.coldChainTransportationType = "0"
                        mData.coldChainInfo = null
                    }

                    1 -> {
                        val platformSelectedCarResult = checkEnablePlatformSelectedCar(mData, 5)
                        if (!handleCheckResult(platformSelectedCarResult)) {
                            return false
                        }
                        val coldLuckResult = checkEnableColdLuck(mData, 1)
                        if (!handleCheckResult(coldLuckResult)) {
                            return false
                        }
                        mData.orderInfo.coldChainTransportationType = "1"
                    }
                }
                refreshColdLuck()
                refreshPolicyFlag()
                // Returns false so the radio view does not switch by itself. The selection is
                // redrawn from mData by refreshColdLuck.
                return false
            }
        })

        // 平台优选：平台选车弹窗
        val inputNormalPlatformSelectedVehicleSource =
            requireView().findViewById<InputViewCheckV2>(
                R.id.input_normal_platform_selected_vehicle_source
            )
        inputNormalPlatformSelectedVehicleSource.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                when (check) {
                    2 -> onConfirmPlatformNo()
                    // The cached server flag PLATFORM_SELECTED_NOT_SUPPORT_COM_NORMAL (default
                    // "0") chooses the path. When it is true, the check runs inline and falls back
                    // to "no" on failure. Otherwise the preferred-service dialog decides between
                    // yes and no.
                    1 -> if (StringUtil.isTrue(
                            AppCacheManager.getCacheEditServer().getString(
                                "PLATFORM_SELECTED_NOT_SUPPORT_COM_NORMAL", "0"
                            )
                        )
                    ) {
                        val platformSelectedCarResult = checkEnablePlatformSelectedCar(mData, 1)
                        if (!handleCheckResult(platformSelectedCarResult) {
                                onConfirmPlatformNo()
                            }
                        ) {
                            return false
                        }
                        onConfirmPlatformYes()
                    } else {
                        val model = this@DeliverAddOrderMultiFragment
                            .getViewModel(BaseViewModel::class.java)
                        DeliverOrderPreferredServiceDialog(model)
                            .setCancelListener {
                                onConfirmPlatformNo()
                            }
                            .setConfirmListener {
                                onConfirmPlatformYes()
                            }
                            .setOnRuleClickListener {
                                DeliverPlatformRuleConfirmDialog(
                                    this@DeliverAddOrderMultiFragment.getViewModel(BaseViewModel::class.java)
                                ).show(this@DeliverAddOrderMultiFragment)
                            }
                            .show(this@DeliverAddOrderMultiFragment)
                    }
                }
                // Always returns false; onConfirmPlatformYes or onConfirmPlatformNo updates the
                // state instead.
                return false
            }

            override fun onClickTitleRight(viewId: Int, view: InputViewCheckV2) {
                val model = this@DeliverAddOrderMultiFragment
                    .getViewModel(BaseViewModel::class.java)
                DeliverPlatformRuleConfirmDialog(model)
                    .setOnRuleClickListener { }
                    .show(this@DeliverAddOrderMultiFragment)
            }
        })

        // 温度管控展示/选择
        val inputTemperatureControl = requireView().findViewById<InputViewClick>(R.id.input_normal_temperature_control)
        inputTemperatureControl.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                val options = TemperatureControlType.values().toMutableList()
                TemperatureRangeDialog.instance(options)
                    .setSelected(TemperatureControlType.fromValue(mData.setColdData().temperatureControl))
                    .setCustomTemperature(mData.setColdData().temperatureMin, mData.setColdData().temperatureMax)
                    .setClick { type, minStr, maxStr, _ ->
                        mData.setColdData().temperatureControl = type.value
                        mData.setColdData().temperatureMin = minStr
                        mData.setColdData().temperatureMax = maxStr
                        refreshColdLuck()
                    }
                    .show(this@DeliverAddOrderMultiFragment)
            }
        })
        val humidityRangeView = requireView().findViewById<AddOrderHumidityRangeView>(R.id.addNormalOrderHumidityRangeView2)
        humidityRangeView.setOnTextChangedListener { min, max ->
            mData.setColdData().humidityMin = min
            mData.setColdData().humidityMax = max
        }


        // 社会车选择
        val addOrderSocialView =
            requireView().findViewById<AddOrderSocialView>(R.id.add_order_social_view)
        addOrderSocialView.setListeners(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                // 清空指定承运商选择（切换社会车状态时重置）
                requireView().findViewById<InputViewClick>(
                    R.id.input_appoint_carrier
                ).setContent("")
                when (check) {
                    2 -> {
                        requireView().findViewById<InputViewClick>(
                            R.id.input_appoint_carrier
                        ).setContentHint("选填")
                        mData.orderInfo.selectSocial = "0"
                    }

                    1 -> {
                        // 校验是否允许选择
                        val platformSelectedCarResult = checkEnablePlatformSelectedCar(mData, 4)
                        if (!handleCheckResult(platformSelectedCarResult)) {
                            return false
                        }
                        requireView().findViewById<InputViewClick>(
                            R.id.input_appoint_carrier
                        ).setContentHint("必填")
                        mData.orderInfo.selectSocial = "1"
                    }
                }
                // Any switch of social vehicles also empties the appointed carrier list in mData,
                // keeping it in step with the cleared text field.
                setAppointCarrierList(
                    mData, emptyList(),
                    emptyList(), mOrderCommonInfo
                )
                refreshAppointCarrier()
                refreshAdvance()
                return true
            }
        })
        addOrderSocialView.setOnCheckListener(object : AddOrderSocialView.OnCheckListener {
            override fun onChecked(check: Boolean) {
                if (check) {
                    requireView().findViewById<InputViewClick>(
                        R.id.input_appoint_carrier
                    ).setContentHint("必填")
                } else {
                    requireView().findViewById<InputViewClick>(
                        R.id.input_appoint_carrier
                    ).setContentHint("选填")
                }
            }
        })

        // 预付：初始隐藏
        val inputRadio = requireView().findViewById<InputViewCheckV2>(R.id.check_advance)
        // Both advance-payment inputs start hidden on this screen.
        ViewUtil.setVisible(inputRadio, false)
        val editText = requireView().findViewById<InputViewClick>(R.id.input_advance_ratio)
        ViewUtil.setVisible(editText, false)

        // 保证金/回单：设置回单类型与输入监听
        val addOrderDepositView =
            requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView)
        addOrderDepositView.setClick1 {
            viewModel?.queryOrderReceipt()
        }
        addOrderDepositView.setClick2 {
            // Turns receipts off and replaces orderReceiptInfo with a fresh object, so no earlier
            // receipt type, amount or address remains.
            mData.orderInfo.receiptFlag = "0"
            mData.orderReceiptInfo = OrderReceiptInfo()
            refreshReceipt()
            addOrderDepositView.setWarningV1(false)
        }
        addOrderDepositView.setClick3 {
            DeliverNewGoodsReceiptDialog().show(this@DeliverAddOrderMultiFragment)
        }
        addOrderDepositView.setClick4 {
            DeliverReceiptMainActivity.start(
                this@DeliverAddOrderMultiFragment,
                getReceiptAddress(mData),
                54,
                true
            )
        }
        addOrderDepositView.setClick5 {
            // Changing the receipt type clears the amount, because a fixed amount and a ratio are
            // not comparable values.
            mData.orderReceiptInfo.receiptType = "1"
            mData.orderReceiptInfo.receiptMoney = ""
            refreshReceipt()
        }
        addOrderDepositView.setClick6 {
            mData.orderReceiptInfo.receiptType = "2"
            mData.orderReceiptInfo.receiptMoney = ""
            refreshReceipt()
        }
        addOrderDepositView.setInput1 { s: String ->
            mData.orderReceiptInfo.receiptMoney = s
            addOrderDepositView.setWarningV3(false)
            // 校验金额是否超过上限并返回对应限制文本
            if (s.isNotEmpty() && !mOrderCommonInfo.getReceiptMaxFixed().isEmpty() && s.toDouble() > mOrderCommonInfo.getReceiptMaxFixed().toDouble()) {
                mOrderCommonInfo.getReceiptMaxFixed()
            } else {
                ""
            }
        }
        addOrderDepositView.setInput2 { s: String ->
            mData.orderReceiptInfo.receiptMoney = s
            addOrderDepositView.setWarningV4(false)
            // 校验百分比是否超过上限并返回对应限制文本
            if (s.isNotEmpty() && !mOrderCommonInfo.getReceiptMaxRatio().isEmpty() && s.toDouble() > mOrderCommonInfo.getReceiptMaxRatio()
                    .toDouble()
            ) {
                mOrderCommonInfo.getReceiptMaxRatio()
            } else {
                ""
            }
        }

        // 油卡：设置油卡/燃油相关回调与校验
        val oilCardView = requireView().findViewById<OilCardView>(R.id.oilCardView)
        oilCardView.setShowRule(true)
        oilCardView.setListener(object : OilCardView.Listener {
            override fun onClickFixed(): Boolean {
                val oilFixedCreditResult = checkEnableOilFixedCredit(mData, mOrderCommonInfo)
                return handleCheckResult(oilFixedCreditResult)
            }
            override fun onFillFixedAmount(fillFixedAmount: String) {
                // The value is stored even when it is invalid; the only effect of failing the
                // check is a toast and a warning mark.
                mData.orderInfo.oilFixedCredit = fillFixedAmount
                // Accepts an empty value, 0, or a whole number with no leading zero. Examples:
                // "12" passes, while "012" and "1.5" fail and show the warning. Because of how
                // alternation works, the regex means "^[1-9]\d*" OR "0$". Kotlin's matches() still
                // needs the whole string to match, so it checks the same thing.
                if (fillFixedAmount.isEmpty() || fillFixedAmount.matches("^[1-9]\\d*|0$".toRegex())) {
                } else {
                    showToast("固定额度必须为大于0的正整数")
                    requireView().findViewById<OilCardView>(
                        R.id.oilCardView
                    ).setWarning1(true)
                }
            }
            override fun onGasFixedAmount(fillFixedAmount: String) {
                mData.orderInfo.gasFixedCredit = fillFixedAmount
                if (fillFixedAmount.isEmpty() || fillFixedAmount.matches("^[1-9]\\d*|0$".toRegex())) {
                } else {
                    showToast("固定额度必须为大于0的正整数")
                    requireView().findViewById<OilCardView>(
                        R.id.oilCardView
                    ).setWarning1(true)
                }
            }
            override fun onDataChange(data: OilCardView.ViewData) {
                // 将油卡视图数据写回订单并刷新油卡计算结果
                setOidData(mData, data, mOrderCommonInfo.isSupportEnergy())
                refreshOilRewardInfo()
            }
        })
        oilCardView.setShowRuleBlock {
            DeliverOrderOilDialog().show(this@DeliverAddOrderMultiFragment)
        }

        // 电/新能源：电类车辆与新能源补贴设置
        val electricityView =
            requireView().findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
        // 电类车辆：配置监听并根据申请类型与配置决定是否查询补贴
        electricityView.setListener(object : AddOrderElectricityView.Listener {
            override fun onDataChange(viewData: AddOrderElectricityView.ViewData) {
                // 将电类车辆视图数据写入订单并根据申请类型触发补贴/费用查询
                setElectricityData(mData, viewData, mOrderCommonInfo.isSupportEnergy())
                val reqDate = setReqQueryEnergyRewardInfoByPublishV1(mData)
                // A subsidy query is sent only when the electricity type is zero and the request
                // total is present and above zero. The energy config must also be "2" or a true
                // value. If the config is off, the three electricity fields are nulled and the
                // view is updated from mData.
                val isElectricity = StringUtils.isZero(viewData.pbElectricityType)
                val isElectricityNoCost = isElectricity && isNotNullOrNotEmptyAddBigZero(reqDate.totalAmount)
                val enableCost = StringUtils.isTwo(mRspEnergyConfigInfo.getNewEnergyConfig()) ||
                        StringUtil.isTrue(mRspEnergyConfigInfo.getNewEnergyConfig())
                if (isElectricityNoCost && enableCost) {
                    viewModel!!.queryEnergyRewardInfoByPublishV1(reqDate)
                } else if (isElectricityNoCost) {
                    mData.orderInfo.pbElectricityFlag = null
                    mData.orderInfo.pbElectricityRatio = null
                    mData.orderInfo.pbElectricityMoney = null
                    requireView().findViewById<AddOrderElectricityView>(
                        R.id.normal_add_order_electricity_view
                    ).onLinkageData(mData.orderInfo)
                }
                queryElectricityMoney()
            }
        })

        // 新能源：绑定同样的补贴/补能逻辑并刷新视图
        val newEnergyView =
            requireView().findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
        newEnergyView.setListener(object : AddOrderNewEnergyView.Listener {
            override fun onDataChange(viewData: AddOrderNewEnergyView.ViewData) {
                setNewEnergyData(mData, viewData, mOrderCommonInfo.isSupportEnergy())
                val reqDate = setReqQueryEnergyRewardInfoByPublishV2(mData)
                // Follows the same rule as the electricity block above, applied to the new-energy
                // fields.
                val isNewEnergyNoCost = StringUtils.isZero(viewData.pbNewEnergyType) &&
                        isNotNullOrNotEmptyAddBigZero(reqDate.totalAmount)
                val enableCost = StringUtils.isTwo(mRspEnergyConfigInfo.getNewEnergyConfig()) ||
                        StringUtil.isTrue(mRspEnergyConfigInfo.getNewEnergyConfig())
                if (isNewEnergyNoCost && enableCost) {
                    viewModel!!.queryEnergyRewardInfoByPublishV2(reqDate)
                } else if (isNewEnergyNoCost) {
                    mData.orderInfo.pbNewEnergyFlag = null
                    mData.orderInfo.pbNewEnergyRatio = null
                    mData.orderInfo.pbNewEnergyMoney = null
                    requireView().findViewById<AddOrderNewEnergyView>(
                        R.id.normal_add_order_new_energy_view
                    ).onLinkageData(mData.orderInfo)
                }
                queryNewEnergyMoney()
            }

            override fun showRuleBlock() {
                val builder = DialogBuilder()
                builder.setHideCancel(true)
                builder.setTitle("提示")
                builder.setMessage("汽运“氢能、二甲醚、甲醇以及其他各类车辆燃料（能源）")
                builder.setOKText("我知道了")
                showDialog(builder)
            }
        })

        // 基本信息填写输入绑定（联系人、电话等）
        val editName = requireView().findViewById<InputViewEdit>(R.id.edit_contact_name)
        editName.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                mData.orderInfo.contactName = s
                requireView().findViewById<InputViewEdit>(
                    R.id.edit_contact_name
                ).setWarning(false)
            }
        })
        val editPhone = requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone)
        editPhone.setInputType(InputType.TYPE_CLASS_NUMBER)
        editPhone.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                mData.orderInfo.contactPhone = s
                requireView().findViewById<InputViewEdit>(
                    R.id.edit_contact_phone
                ).setWarning(false)
            }
        })

        // 咨询电话、装卸货要求、自定义编号等字段绑定
        val edLoadFee = requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh)
        edLoadFee.setInputType(InputType.TYPE_CLASS_NUMBER)
        edLoadFee.setListener(object : InputViewEditV2.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEditV2, s: String) {
                mData.orderInfo.delistConsultMobile = s
                requireView().findViewById<InputViewEditV2>(
                    R.id.input_zdzxdh
                ).setWarning(false)
            }
        })
        val zxd = requireView().findViewById<InputViewEdit>(R.id.input_jszxdh)
        zxd.setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                mData.orderInfo.settleConsultMobile = s
            }
        })
        val zxhyq = requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
        zxhyq.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                var unit: String?
                for (info in mData.cargoList) {
                    unit = info.unit
                    mData.loadFeeInfo.unit = unit
                }
                mData.loadFeeInfo.consignorPresetConfigEnable = "0"
                mData.loadFeeInfo.platformSelectedVehicleSource =
                    mData.orderInfo.platformSelectedVehicleSource
                // Before opening the load/unload requirements page, the queue wait time is cleared
                // and the preset config is set to "0". The page result sets these again.
                mData.orderInfo.despatchQueueWaitTime = null
                DeliverAddOrderZXHYQActivityV2.start(
                    this@DeliverAddOrderMultiFragment,
                    mOrderCommonInfo.promptTypeList ?: arrayListOf(),
                    JsonUtil.toJson(mData.loadFeeInfo),
                    mData.orderInfo.prompt,
                    null, EnumAddOrderCargoType.MULTI_LOAD_UNLOAD.value, 56
                )
            }
        })
        val zdybh = requireView().findViewById<InputViewClick>(R.id.input_zdybh)
        zdybh.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // 业务来源为 2 时不可编辑自定义编号
                if (TextUtils.equals("2", mJumpData.businessSource)) {
                    return
                }
                DeliverAddOrderZDYBHActivityV2.start(
                    this@DeliverAddOrderMultiFragment,
                    mData.orderInfo.selfComment,
                    57
                )
            }
        })
        val inputOrderMark = requireView().findViewById<InputViewClick>(R.id.input_order_mark)
        inputOrderMark.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverAddOrderMarkActivityV2.start(
                    this@DeliverAddOrderMultiFragment,
                    mData.orderInfo.orderMark,
                    90
                )
            }
        })
        val inputOderLoss = requireView().findViewById<InputViewClick>(R.id.input_order_loss)
        inputOderLoss.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                val deliverNewGoodsLossDialog = DeliverNewGoodsLossDialog()
                deliverNewGoodsLossDialog.setOnSelectTonRuleListener { tonRuleItem ->
                    mData.orderInfo.tonRuleId = tonRuleItem?.tonRuleId
                }
                deliverNewGoodsLossDialog.setTonRuleId(mData.orderInfo.tonRuleId)
                // When the ton rule list is null, the dialog opens without rule data.
                val tonRuleList = mRspQueryTonRuleByCargoName.getTonRuleList()
                if (tonRuleList != null) {
                    deliverNewGoodsLossDialog.setTonRuleData(tonRuleList)
                }
                deliverNewGoodsLossDialog.show(this@DeliverAddOrderMultiFragment)
            }
        })
        val inPutConsultation =
            requireView().findViewById<InputViewCheckV2>(R.id.input_consultation)
        inPutConsultation.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                when (check) {
                    // Radio choice 1 stores "0" and choice 2 stores "1", so the stored value is
                    // the reverse of the option index.
                    1 -> mData.orderInfo.driverConsultSwitch = "0"
                    2 -> mData.orderInfo.driverConsultSwitch = "1"
                }
                requireView().findViewById<InputViewCheckV2>(
                    R.id.input_consultation
                ).setWarning(false)
                refreshMobileV1()
                return true
            }
        })
        val inputStrategicMaterial =
            requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material)
        inputStrategicMaterial.setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                when (check) {
                    // Uses the same reversed mapping as the consultation switch: option 1 stores
                    // "0" and option 2 stores "1".
                    1 -> mData.orderInfo.showDisplayFlag = "0"
                    2 -> mData.orderInfo.showDisplayFlag = "1"
                }
                requireView().findViewById<InputViewCheckV2>(
                    R.id.input_strategic_material
                ).setWarning(false)
                refreshStrategicMaterial()
                return true
            }
        })

        // 期望运价推送说明：构建并设置提示文本（左侧说明与右侧辅助描述）
        val builder = SpannableStringBuilder()

        // 左侧说明文本（颜色33、17sp）
        var leftText = "承运方期望运价推送规则"
        var spannableLeft = android.text.SpannableString(leftText)

        // 右侧描述文本（颜色888、14sp）
        var rightText = "承运方报价将在报价结束时间结束后统一推送"
        var spannableRight = android.text.SpannableString(rightText)

        // The spans are only applied when a context is attached. Without one, both texts are
        // appended unstyled. The builder is not set on any view below.
        context?.let { ctx ->
            // 左侧：文字颜色
            spannableLeft.setSpan(
                android.text.style.ForegroundColorSpan(
                    androidx.core.content.ContextCompat.getColor(
                        ctx,
                        R.color.text_33
                    )
                ),
                0,
                spannableLeft.length,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 左侧：文字大小
            spannableLeft.setSpan(
                android.text.style.AbsoluteSizeSpan(17, true),
                0,
                spannableLeft.length,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 右侧：文字颜色
            spannableRight.setSpan(
                android.text.style.ForegroundColorSpan(
                    androidx.core.content.ContextCompat.getColor(
                        ctx,
                        R.color.color_888
                    )
                ),
                0,
                spannableRight.length,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 右侧：文字大小
            spannableRight.setSpan(
                android.text.style.AbsoluteSizeSpan(14, true),
                0,
                spannableRight.length,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 将两段文本添加到 SpannableStringBuilder
        builder.append(spannableLeft)
            .append(spannableRight)

        // 设置输入框内容
        val inputExpectedFreightRate =
            requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate)
        // The field starts with the rules title text. Picking an option replaces it with the
        // chosen push mode, but that value is not written to mData.
        inputExpectedFreightRate.setContent("承运方期望运价推送规则")

        // 隐藏期望运价说明文本
        val tvExpectedFreightRate =
            requireView().findViewById<TextView>(R.id.tvExpectedFreightRate)
        ViewUtil.setVisible(tvExpectedFreightRate, false)

        // 期望运价：点击弹出推送方式选择
        inputExpectedFreightRate.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                val data = ArrayList<String>()
                data.add("实时推送")
                data.add("统一推送")

                ChooseDialogV1.instance(data)
                    .setTitle("请选择推送方式")
                    .setChoose(view.content)
                    .setClick { _, item ->
                        requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate)
                            .setContent(item)
                    }
                    .show(this@DeliverAddOrderMultiFragment)
            }
        })

        // 订单抵扣：点击打开抵扣页面
        val orderDeductionView =
            requireView().findViewById<InputViewClick>(R.id.input_add_deductions)
        orderDeductionView.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverOrderDeductMoneyActivity.jumpPage(
                    this@DeliverAddOrderMultiFragment,
                    JsonUtil.toJson(mData.getOrderDeductionDtos()),
                    85
                )
            }
        })

        // 抹零：设置金额选择与抹零类型按钮
        val addOrderWipeMoneyViewNormal =
            requireView().findViewById<AddOrderWipeMoneyView>(R.id.addOrderWipeMoneyViewNormal)
        addOrderWipeMoneyViewNormal.setClickBlock {
            ChooseDialogV1.instance(getOrderPriceList())
                .setFlatMap { it.toString() }
                .setClick { _, _ ->
                    refreshWipeMoneyView()
                }
                .show(this@DeliverAddOrderMultiFragment)
        }
        addOrderWipeMoneyViewNormal.setClickBlockV1 { ignoreSmallChangeType, ignoreSmallChangeFlag ->
            mData.orderInfo.ignoreSmallChangeType = ignoreSmallChangeType
            mData.orderInfo.ignoreSmallChangeFlag = ignoreSmallChangeFlag
            refreshWipeMoneyView()
        }

        val addOrderBigCargoView = requireView().findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView)
        addOrderBigCargoView.setAddOrderBigCargoViewBlock { s: String ->
            mData.orderInfo.bulkCargoFlag = s
            // "0" turns off bulk cargo and clears its attachment. If either check fails on
            // switch-on, the flag goes back to "0" before the view is redrawn.
            if (s == "0") {
                mData.orderInfo.bulkCargoAttachment = ""
                refreshAddOrderBigCargoView()
            } else {
                // 校验平台选车与冷链
                val platformSelectedCarResult = checkEnablePlatformSelectedCar(mData, 3)
                if (!handleCheckResult(platformSelectedCarResult)) {
                    mData.orderInfo.bulkCargoFlag = "0"
                    refreshAddOrderBigCargoView()
                    return@setAddOrderBigCargoViewBlock
                }
                val coldLuckResult = checkEnableColdLuck(mData, 3)
                if (!handleCheckResult(coldLuckResult)) {
                    mData.orderInfo.bulkCargoFlag = "0"
                    refreshAddOrderBigCargoView()
                } else {
                    refreshAddOrderBigCargoView()
                }
            }
        }
        addOrderBigCargoView.setViewClickBlock { msg: String ->
            DeliverOrderBigCargoDialog(msg).show(this@DeliverAddOrderMultiFragment)
        }
        addOrderBigCargoView.setImgClick(object : ImageSelectViewV1.Listener {
            override fun onSelectPhoto() {
                // The picker may select only the number of images still free, which is the maximum
                // count minus the images already held. Example: max 3 with 1 held lets the user
                // pick 2. Results come back under request code 1370.
                ImageSelector.open(
                    this@DeliverAddOrderMultiFragment, addOrderBigCargoView.imgView().getMaxCount() -
                            addOrderBigCargoView.imgView().getImgList().size, true, 1370
                )
            }

            override fun onPreviewPhoto() {
                ImagePreviewActivity.start(
                    this@DeliverAddOrderMultiFragment, addOrderBigCargoView.imgView().getImgList(), 0
                )
            }
        })
        addOrderBigCargoView.imgView()
            .setDeleteListener(object : ImageSelectViewV1.OnDeleteListener {
                override fun onDeletePhoto(deleteUrl: String) {
                    // After a delete, the attachment is rebuilt as a comma-joined list of the
                    // remaining images. Deleting the last image leaves it empty.
                    mData.orderInfo.bulkCargoAttachment = ""
                    mData.orderInfo.bulkCargoAttachment = CollectionUtil.toCommaString(
                        addOrderBigCargoView.imgView().getImgList()
                    ) { preview ->
                        preview.toString()
                    }
                }
            })
    }
}
