package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.getAllWeight
import com.zalravo.cargo_owner.deliver.addorder.bean.getCargoCategory
import com.zalravo.cargo_owner.deliver.addorder.bean.switchAddress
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
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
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
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.checkFreightType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setColdData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setDespatchTime
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setElectricityData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setNewEnergyData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setOidData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReqQueryEnergyRewardInfoByPublishV1
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReqQueryEnergyRewardInfoByPublishV2
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableColdLuck
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableOilFixedCredit
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnablePlatformSelectedCar
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnablePolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnablePolicyFlagV1
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkFreightCalculationBase
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkSettleRateEmpty
import com.zalravo.cargo_owner.deliver.addorder.ui.normal.handleCheckResult
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderBigCargoView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPersonPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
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

open class DeliverAddOrderNormalFragmentV2 : DeliverAddOrderNormalView<DeliverAddOrderNormalModelV2>(),
    DeliverAddOrderTabLoadContract {

    private var policyDialogDetailOnly = false

    override fun upDeliverAddOrderData(update: Boolean) {
        // The receipt info is always taken again from the jump data, in both the reset path and
        // the refresh path.
        mData.orderReceiptInfo = mJumpData.orderReceiptInfo

        // update resets the order to its initial data. Otherwise only the price, oil card, freight
        // type and settle basis are refreshed, and the shared refreshes and queries below run in
        // both cases.
        if (update) {
            // 重置线上支付
            mData.resetNormalOrderData(1)

            // 设置初始数据
            mData.setNormalOrderData(mOrderCommonInfo)

            // 刷新为初始数据
            initNormalOrderData()
        } else {
            // 更新 拦标价
            refreshLanBiaoJia()


            // oid、电子路单
            refreshSdOilCard(true)

            // 特惠运费类型
            refreshFreightType()

            // 结算基准类型
            refreshSettleBasisType()
        }

        refreshBridge()
        refreshHumidity()

        // 用户信息
        refreshViewMobile()
        refreshMobileV1()

        // 子账户
        refreshManageUserId()

        // 指定承运人
        refreshSpecify()
        refreshSpecifyBtnV1()

        //如果存在装车时间，则获取并请求同线路历史均价
        queryOrderHistoryFreight()

        //请求电子路单费用
        queryElectricityMoney()

        //请求新能源路单费用
        queryNewEnergyMoney()

        //请求奖补
        refreshOilRewardInfo()

        //人身保险
        queryPersonPolicy()

        refreshOrderDepositView()
        refreshOrderDeductMoney()
    }

    private fun initStepView() {
        // 价格修改
        requireView().findViewById<InputViewClick>(R.id.modify_price_loss).setOnClickListener {
            val setting = SubUserAuthUtils.get().moModifyOrderPrice
            // 价格修改权限
            if (setting.isEmpty()) {
                modifyPrice()
            } else showToast(setting)
        }

        //  地址
        requireView().findViewById<AddOrderAddressView>(R.id.address_view)
            .setListener(object : AddOrderAddressView.Listener {
                override fun onClickStart() {
                    DeliverAddressMainActivity.start(
                        this@DeliverAddOrderNormalFragmentV2,
                        1,
                        mData.getAddressStart(),
                        49,
                        true
                    )
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_zhdz")
                }

                override fun onClickEnd() {
                    DeliverAddressMainActivity.start(
                        this@DeliverAddOrderNormalFragmentV2,
                        2,
                        mData.getAddressEnd(),
                        50,
                        true
                    )
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_xhdz")
                }

                override fun onClickSwitchArrow() {
                    mData.orderAddressInfo.switchAddress()
                    refreshAddress()
                    // After the swap, address-dependent data is queried again from the new start
                    // and end.
                    viewModel!!.onAddressChangeQuery(mData)
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_dzqh")
                }
            })

        requireView().findViewById<InputViewClick>(R.id.input_child_account)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    viewModel!!.queryChildArray(ReqQueryChildArray())
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_kjzzh")
                }
            })

        requireView().findViewById<InputViewClick>(R.id.input_assign_consignor)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    val hint =
                        StringUtils.getChildPermission(SubUserAuthUtils.get().moCommonOrder)
                    // Same convention: an empty hint allows the query, and anything else is shown
                    // instead.
                    if (hint.isEmpty()) {
                        viewModel!!.querySubConsignorUserList(ReqQuerySubConsignorUserList())
                    } else showToast(hint)
                }
            })

        requireView().findViewById<InputViewClick>(R.id.input_goods_detail)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    DeliverGoodsDetailsActivity.start(
                        fragment = this@DeliverAddOrderNormalFragmentV2,
                        data = mData.getGoodsDetail(),
                        requestCode = 51,
                        showStandardFlag = mOrderCommonInfo.cargoStandardUnitShowFlag,
                        weightMax = mOrderCommonInfo.maxOrderWeight,
                        volumeMax = mOrderCommonInfo.maxOrderVolume,
                        isRePublishFlag = mJumpData.businessSource
                    )
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_hwmx")
                }
            })

        // 车辆类型
        requireView().findViewById<InputViewClick>(R.id.input_vehicle_type)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    DeliverVehicleTypeActivity.start(
                        fragment = this@DeliverAddOrderNormalFragmentV2,
                        type = mData.getVehicleType(),
                        showFlag = StringUtil.isTrue(mOrderCommonInfo.showRecommendVehicle),
                        list = mOrderCommonInfo.recommendVehicleList,
                        requestCode = 52
                    )
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_cxcz")
                }
            })

        // 推荐车型
        UtilRxView.clicks(requireView().findViewById<TextView>(R.id.tvRecommendedCarModels), 500L) {
            VehicleRecommendationDialog.newInstance()
                .show(this@DeliverAddOrderNormalFragmentV2)
        }

        // 装车时间 / 收货日期
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view)
            .setListener(object : AddOrderTimeView.Listener {
                override fun onClickTime(startTime: String, endTime: String) {
                    mData.setDespatchTime(startTime, endTime)
                    refreshDespatchTime()
                    // Changing either time rechecks the distance against the time window and
                    // recalculates duplicate sources.
                    viewModel!!.checkDistanceTimeNormal(mData)
                    calculateDuplicateSource()
                }

                override fun onClickReceiveDateTime(string: String) {
                    mData.orderInfo.receiveDate = string
                    refreshDespatchTime()
                    viewModel!!.checkDistanceTimeNormal(mData)
                    calculateDuplicateSource()
                }

                override fun onClickInfo() {
                    val data = mOrderCommonInfo.getDeliverNewGoodsTimeData()
                    DeliverNewGoodsTimeDialogV2().setData(data)
                        .show(this@DeliverAddOrderNormalFragmentV2)
                }
            })

        // 接单模式
        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setListener(object :
            InputViewCheckV2.Listener() {
            override fun onClickCheck(
                id: Int,
                inputView: InputViewCheckV2,
                checkId: Int,
                content: String
            ): Boolean {
                // Only mode 2 (bidding) needs the platform-source and cold-chain checks. A failed
                // check returns false, and refreshOrderModelCar is not run.
                when (checkId) {
                    // 竞价抢单
                    2 -> {
                        // 检查车源
                        if (!handleCheckResult(checkEnablePlatformSelectedCar(mData, 2))) {
                            return false
                        }
                        // 冷链
                        if (!handleCheckResult(checkEnableColdLuck(mData, 2))) {
                            return false
                        }
                    }
                }
                refreshOrderModelCar(checkId)
                return true
            }

            override fun onClickTitleRight(resId: Int, inputView: InputViewCheckV2) {
                super.onClickTitleRight(resId, inputView)
                DeliverNewGoodsModelDialog().show(this@DeliverAddOrderNormalFragmentV2)
            }
        })

        // 拦标价
        CommUtils.setEditTextInputType(
            requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).editText, 4
        )
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
            .setListener(object : InputViewEditV2.Listener() {
                override fun onTextChanged(id: Int, inputView: InputViewEditV2, content: String) {
                    // The settle-rate check only runs while the field has focus. Text set from
                    // code, for example by refreshLanBiaoJia, stores the value without the check.
                    if (inputView.editText.hasFocus()) {
                        if (!handleCheckResult(
                                checkSettleRateEmpty(mData, mOrderCommonInfo),
                                handle = LanBiaoJiaHandle(inputView, this@DeliverAddOrderNormalFragmentV2)
                            )
                        )    return
                    }
                    mData.orderInfo.blockMoney = content
                    requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
                        .setWarning(false)

                    queryElectricityMoney()
                    queryNewEnergyMoney()
                    refreshOilRewardInfo()
                    queryPersonPolicy()
                }

                override fun onClickTitleRight(id: Int, inputView: InputViewEditV2) {
                    super.onClickTitleRight(id, inputView)
                    val builder2 = DialogBuilder()
                        .setHideCancel(true)
                        .setTitle("提示")
                        .setOkListener { d, _ -> d.dismiss() }
                        .setOKText("我知道了")
                        .setMessage("所有报价不能高于拦标价")
                    showDialog(builder2)
                }
            })

        // 运费类型
        requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type)
            .setListener(object : InputViewCheckV2.Listener() {
                override fun onClickCheck(
                    id: Int,
                    inputView: InputViewCheckV2,
                    checkId: Int,
                    content: String
                ): Boolean {

                    // Both amounts are cleared before the type switch, so a value typed under the
                    // old freight type is not carried into the new one.
                    mData.orderInfo.consignorNoTaxMoney = ""
                    mData.orderInfo.totalAmount = ""

                    mData.checkFreightType(checkId)
                    refreshTotalAmount()
                    refreshSettleBasisType()
                    queryPersonPolicy()
                    refreshLanBiaoJia()
                    return true
                }
            })

        // 结算基准
        requireView().findViewById<InputViewClick>(R.id.input_balance)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    DeliverNewGoodsNormalDialog.settleBasisTypeDialog(
                        this@DeliverAddOrderNormalFragmentV2,
                        StringUtil.isTrue(mOrderCommonInfo.showCalculation) && StringUtil.isTrue(
                            mData.orderInfo.freightType
                        ),
                        SettleBasisTypeListener(this@DeliverAddOrderNormalFragmentV2)
                    )
                }
            })

        // 结算基准条款
        requireView().findViewById<InputViewClick>(R.id.input_rule)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    DeliverNewGoodsNormalDialog.ruleDialog(
                        this@DeliverAddOrderNormalFragmentV2,
                        mOrderCommonInfo.formatRuleNameJSONArray(),
                        OrderCommonRuleItem(mData.orderInfo.ruleId, mData.orderInfo.ruleName),
                        RuleSelectListener(this@DeliverAddOrderNormalFragmentV2)
                    )
                }
            })

        //竞价条件
        requireView().findViewById<InputViewCheckV2>(R.id.checkBidSelection)
            .setListener(object : InputViewCheckV2.Listener() {
                override fun onClickCheck(
                    id: Int,
                    inputView: InputViewCheckV2,
                    checkId: Int,
                    content: String
                ): Boolean {
                    when (checkId) {
                        1 -> {
                            mData.orderInfo.bargainBidType = "1"
                        }

                        2 -> {
                            mData.orderInfo.bargainBidType = "2"
                        }
                    }
                    refreshBidRuleCheck()
                    // Returns false so the check shown comes from refreshBidRuleCheck, which
                    // redraws from the bargainBidType just stored.
                    return false
                }
            })

        requireView().findViewById<InputViewClick>(R.id.checkBidRule)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    val listData = mOrderCommonInfo.formatRuleNameJSONArrayV1()
                    if (listData.isEmpty()) {
                        val builder2 = DialogBuilder()
                        builder2.setTitle("提示")
                        builder2.setHideCancel(true)
                        builder2.setOKText("我知道了")
                        builder2.setOkListener { d, _ ->
                            d?.dismiss()
                        }
                        showDialog(builder2)
                        return
                    }
                    DeliverNewGoodsNormalDialog.ruleDialog(
                        this@DeliverAddOrderNormalFragmentV2,
                        listData,
                        OrderCommonRuleItem(mData.orderInfo.ruleId, mData.orderInfo.ruleName),
                        BidRuleListener(this@DeliverAddOrderNormalFragmentV2)
                    )
                }
            })

        requireView().findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view)
            .setListener(object : AddOrderTotalAmountView.Listener {
                override fun subTitleLinkClickBlock() {
                    // The history-freight dialog opens when the total cargo weight parses to a
                    // non-zero number, or when freightType is anything but "0". Only freightType
                    // "0" with an empty or zero weight falls through to the toast.
                    if (
                        mData.cargoList.getAllWeight().toDoubleOrNull().let {
                            (it != null && it != 0.0) || !TextUtils.equals(mData.orderInfo.freightType, "0")
                        }
                    ) {
                        DeliverOrderHistoryFreightDialog(
                            getViewModel(BaseViewModel::class.java),
                            ReqQueryOrderHistoryFreight(
                                despatchProCode = mData.orderAddressInfo.despatchPro,
                                despatchCityCode = mData.orderAddressInfo.despatchCity,
                                deliverProCode = mData.orderAddressInfo.deliverPro,
                                deliverCityCode = mData.orderAddressInfo.deliverCity,
                                mData.cargoList[0].cargoName
                            ),
                            mData.orderInfo.freightType,
                            mData.cargoList.getCargoCategory(),
                            mOrderCommonInfo.distance,
                            "0",
                            mData.cargoList.getAllWeight(),
                            null
                        ).show(this@DeliverAddOrderNormalFragmentV2)
                        ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_hzjck")
                    } else showDialogToast("当前运费计算方式是包车价，请填写货物吨数后使用该功能！")
                }

                override fun onClick() {
                    // 检查能否输入运费
                    handleCheckResult(checkEnableTotalAmount(mData, mOrderCommonInfo))
                }

                override fun onFreightCalculationBasisClick(check: String, check1: String?) {
                    mData.orderInfo.freightCalculationBase = check
                }

                override fun onTextChanged(s: String): String {
                    if (s.isNotEmpty()) {

                        //运费计算基准填写检查
                        if (!handleCheckResult(checkFreightCalculationBase(mData = mData))) {
                            // An empty string skips both checks, so clearing the field always
                            // succeeds and still clears totalAmount below.
                            return ""
                        }

                        //运费填写 检查
                        if (!handleCheckResult(
                                checkSettleRateEmpty(mData, mOrderCommonInfo),
                                handle = TotalAmountHandle(this@DeliverAddOrderNormalFragmentV2)
                            )
                        )    return ""
                    }

                    mData.orderInfo.totalAmount = s

                    // The stored total is updated before every dependent refresh and query below,
                    // since they read it from mData.
                    refreshSdOilCard()

                    // 货运金额随动运费变化
                    val policyMoney =
                        requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).policyMoney
                    // When the cargo-money view already holds a policy amount, policy info is
                    // queried again with it; otherwise the cargo money is simply refreshed.
                    if (!TextUtils.isEmpty(policyMoney)) {
                        queryPolicyInfo(policyMoney)
                        refreshCargoMoneyV1()
                    } else refreshCargoMoney()

                    refreshOilRewardInfo()

                    // 电子路单和新能源路单发生变化
                    queryElectricityMoney()
                    queryNewEnergyMoney()
                    queryPersonPolicy()
                    // Only freightType "1" gets a formatted real total shown back; every other
                    // type returns "".
                    return if (mData.orderInfo.freightType == "1") mData.formatRealTotalMoney() else ""
                }

                override fun onClickView1(view1: String): String {

                    mData.orderInfo.totalAmount = view1

                    if (!handleCheckResult(checkFreightCalculationBase(mData = mData))) {
                        return ""
                    }

                    if (!handleCheckResult(
                            checkSettleRateEmpty(mData, mOrderCommonInfo),
                            handle = TotalAmountHandle1(this@DeliverAddOrderNormalFragmentV2)
                        )
                    )    return ""
                    // The two amounts are derived from each other: entering the total here
                    // computes consignorNoTaxMoney from settleRateData, and onClickView2 does the
                    // reverse. Each path writes its own input first, so the checks above see the
                    // new value.
                    mData.orderInfo.consignorNoTaxMoney =
                        mData.formatDriverMoney(mOrderCommonInfo.settleRateData.toString())

                    // 货运金额随动运费变化
                    val policyMoney =
                        requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).policyMoney
                    if (!TextUtils.isEmpty(policyMoney)) {
                        queryPolicyInfo(policyMoney)
                        refreshCargoMoneyV1()
                    } else refreshCargoMoney()

                    refreshOilRewardInfo()

                    // 电子路单和新能源路单发生变化
                    queryElectricityMoney()
                    queryNewEnergyMoney()
                    queryPersonPolicy()
                    return mData.orderInfo.consignorNoTaxMoney
                }

                override fun onClickView2(view2: String): String {

                    mData.orderInfo.consignorNoTaxMoney = view2
                    if (!handleCheckResult(checkFreightCalculationBase(mData = mData)))   return ""

                    if (!handleCheckResult(
                            checkSettleRateEmpty(mData, mOrderCommonInfo),
                            handle = TotalAmountHandle2(this@DeliverAddOrderNormalFragmentV2)
                        )
                    )    return ""

                    // Reverse of onClickView1: the no-tax amount was entered, so the total is
                    // computed from it with the same settle rate.
                    mData.orderInfo.totalAmount =
                        mData.formatOwnerMoney(mOrderCommonInfo.settleRateData.toString())

                    // 货运金额随动运费变化
                    val policyMoney =
                        requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).policyMoney
                    if (!TextUtils.isEmpty(policyMoney)) {
                        queryPolicyInfo(policyMoney)
                        refreshCargoMoneyV1()
                    } else refreshCargoMoney()

                    refreshOilRewardInfo()

                    // 电子路单和新能源路单发生变化
                    queryElectricityMoney()
                    queryNewEnergyMoney()
                    queryPersonPolicy()
                    return mData.orderInfo.totalAmount
                }
            })

        // 报价结束时间
        requireView().findViewById<InputViewClick>(R.id.input_offer_time_end)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    DeliverNewGoodsNormalDialog.chooseTimeDialog(
                        context,
                        "报价结束时间",
                        mData.getExpectTimeCalender(),
                        null,
                        ExpectTimeListener(this@DeliverAddOrderNormalFragmentV2)
                    )
                }
            })

        // 货物价值
        requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view)
            .setListener(object : AddOrderCargoMoneyView.Listener {
                override fun onClick() {
                    handleCheckResult(checkEnableCargoMoney(mData, mOrderCommonInfo))
                }

                override fun onTextChanged(content: String) {
                    mData.orderInfo.cargoMoney = content
                    queryPolicyInfo(content)
                }
            })

        // 意外伤害保险
        requireView().findViewById<AddOrderPersonPolicyView>(R.id.add_order_person_policy_view)
            .setListener(object : AddOrderPersonPolicyView.Listener {
                override fun onClickInfo() {
                    val builder2 = DialogBuilder()
                    builder2.setTitle("提示")
                    builder2.setMessage("意外身故、残疾最高保障10万，意外医疗保障1万；保障在驾驶、乘坐或为维护车辆继续运行（仅包括加油、加水、故障修理、换胎）以及装卸货、在服务区休息期间时受到意外伤害，保障时间为从摘单开始至货物运输到目的地交货为止，最长不超过7天")
                    builder2.setGravity(Gravity.LEFT)
                    builder2.setHideCancel(true)
                    builder2.setOKTextListener("我知道了") { d, _ ->
                        d.dismiss()
                    }
                    showDialog(builder2)
                }

                override fun onCheckPolicyMoney(check: Boolean) {

                    mData.orderInfo.personPolicyFlag = if (check) "1" else "0"

                    refreshPersonPolicyFlag()
                }

            })

        // 达标奖励
        requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view)
            .setListener(object : AddOrderPolicyView.Listener {
                // This always returns false, so the widget never toggles itself. Turning on only
                // starts the policy-info query, and its result decides the flag. Turning off
                // resets policyFlag and changePolicyToCarrier here.
                override fun canClickPolicy(check: Boolean): Boolean {
                    if (check) {
                        if (!handleCheckResult(checkEnablePolicyFlag(mData, mOrderCommonInfo))) return false
                        mData.orderInfo.changePolicyToCarrier = "0"
                        viewModel?.queryOrderPolicyInfoDialog(
                            mData, mOrderCommonInfo.giftMoney, mData.orderInfo.cargoMoney
                        )
                        return false
                    }
                    // The specifyFlag branch currently does the same reset as the general case
                    // below.
                    if (StringUtil.isTrue(mData.orderInfo.specifyFlag)) {
                        mData.orderInfo.policyFlag = "0"
                        mData.orderInfo.changePolicyToCarrier = "0"
                        refreshCargoMoneyGuaranteeLeft("")
                        refreshPolicyFlag()
                        return false
                    }
                    mData.orderInfo.policyFlag = "0"
                    mData.orderInfo.changePolicyToCarrier = "0"
                    refreshCargoMoneyGuaranteeLeft("")
                    refreshPolicyFlag()
                    return false
                }

                override fun onDataChange(viewData: AddOrderPolicyView.ViewData) {

                    mData.orderInfo.policyFlag = viewData.policyFlag
                    mData.orderInfo.changePolicyToCarrier = viewData.changePolicyToCarrier
                    mData.orderInfo.agreeChangePolicyToCarrier =
                        viewData.agreeChangePolicyToCarrier

                    // The new view state is written to mData before the check, so a failed check
                    // still leaves those values in place and skips only the query.
                    if (!handleCheckResult(checkEnablePolicyFlagV1(mData)))   return

                    viewModel?.queryOrderPolicyInfoChangeModel(
                        mData, mOrderCommonInfo.giftMoney, mData.orderInfo.cargoMoney
                    )
                }

                override fun onClickView2(): Boolean {
                    refreshCargoMoneyGuaranteeLeft("")
                    return true
                }

                override fun onClickLookPolicyDetail() {
                    // Set before the query so the query's result handler can treat this as a
                    // view-only request rather than a change of the policy choice.
                    policyDialogDetailOnly = true
                    val giftMoney = mOrderCommonInfo.giftMoney
                    viewModel?.queryOrderPolicyInfoDialog(
                        mData, giftMoney, mData.orderInfo.cargoMoney
                    )
                }

                override fun onClickView1() = true
            })

        // 是否有冷链运输
        requireView().findViewById<InputViewCheckV2>(R.id.input_normal_cold_luck)
            .setListener(object : InputViewCheckV2.Listener() {
                override fun onClickCheck(
                    id: Int,
                    inputView: InputViewCheckV2,
                    checkId: Int,
                    content: String
                ): Boolean {
                    when (checkId) {
                        // 有冷链运输
                        1 -> {
                            // 检查车源
                            if (!handleCheckResult(checkEnablePlatformSelectedCar(mData, 5))) {
                                return false
                            }

                            // 检查能否选择冷链运输
                            if (!handleCheckResult(checkEnableColdLuck(mData, 1))) {
                                return false
                            }
                            mData.orderInfo.coldChainTransportationType = "1"
                            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_sflys")
                        }

                        2 -> {
                            mData.orderInfo.coldChainTransportationType = "0"
                            mData.coldChainInfo = null
                            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_sflyf")
                        }
                    }
                    refreshColdLuck()
                    refreshPolicyFlag()
                    // Returns false; the visible choice is redrawn by refreshColdLuck from
                    // coldChainTransportationType. Choosing "no" also drops any stored cold-chain
                    // details.
                    return false
                }
            })

        //平台优选车源模式
        requireView().findViewById<InputViewCheckV2>(R.id.input_normal_platform_selected_vehicle_source)
            .setListener(object : InputViewCheckV2.Listener() {
                override fun onClickCheck(
                    id: Int,
                    inputView: InputViewCheckV2,
                    checkId: Int,
                    content: String
                ): Boolean {
                    when (checkId) {
                        1 -> {
                            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_xyptjxcys")
                            // A server-cached switch that defaults to "0". When it is on, the rule
                            // dialog is skipped and the check goes straight to the platform-car
                            // check.
                            val enablePre = AppCacheManager.getCacheEditServer()
                                .getString("PLATFORM_SELECTED_NOT_SUPPORT_COM_NORMAL", "0")
                            if (StringUtil.isTrue(enablePre)) {
                                if (!handleCheckResult(
                                        checkEnablePlatformSelectedCar(
                                            mData,
                                            1
                                        ),
                                        handle = PlatformHandle(this@DeliverAddOrderNormalFragmentV2)
                                    )
                                )  return false
                                onConfirmPlatformYes()
                            } else {
                                DeliverOrderPreferredServiceDialog(getViewModel(BaseViewModel::class.java))
                                    .setCancelListener(PreferredCancelListener(this@DeliverAddOrderNormalFragmentV2))
                                    .setConfirmListener(PreferredConfirmListener(this@DeliverAddOrderNormalFragmentV2))
                                    .setOnRuleClickListener(PreferredRuleListener(this@DeliverAddOrderNormalFragmentV2))
                                    .show(
                                        this@DeliverAddOrderNormalFragmentV2
                                    )
                            }
                        }

                        2 -> {
                            onConfirmPlatformNo()
                            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_xyptjxcyf")
                        }
                    }
                    // Returns false for both options. The source flag is set only through the
                    // confirm callbacks or the no-path, and the view is then refreshed from mData.
                    return false
                }

                override fun onClickTitleRight(id: Int, inputView: InputViewCheckV2) {
                    DeliverPlatformRuleConfirmDialog(getViewModel(BaseViewModel::class.java))
                        .setOnRuleClickListener(PlatformRuleListener(this@DeliverAddOrderNormalFragmentV2))
                        .show(
                            this@DeliverAddOrderNormalFragmentV2
                        )
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_ptjxcygzan")
                }
            })

        //温度控制
        requireView().findViewById<InputViewClick>(R.id.input_normal_temperature_control)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    val arrayList = TemperatureControlType.values().toMutableList()
                    TemperatureRangeDialog.instance(arrayList)
                        .setSelected(TemperatureControlType.fromValue(mData.setColdData().temperatureControl))
                        .setCustomTemperature(
                            mData.setColdData().temperatureMin,
                            mData.setColdData().temperatureMax
                        )
                        .setClick(TemperatureListener(this@DeliverAddOrderNormalFragmentV2))
                        .show(this@DeliverAddOrderNormalFragmentV2)
                }
            })

        //湿度范围
        requireView().findViewById<AddOrderHumidityRangeView>(R.id.addNormalOrderHumidityRangeView2)
            .setOnTextChangedListener { minHumidity, maxHumidity ->
                mData.setColdData().humidityMin = minHumidity
                mData.setColdData().humidityMax = maxHumidity
            }

        //回单
        val orderDepositView =
            requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView)
        orderDepositView.setClick1 {
            viewModel?.queryOrderReceipt()
            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_sfyhds")
        }
        orderDepositView.setClick2 {
            mData.orderInfo.receiptFlag = "0"
            mData.orderReceiptInfo = OrderReceiptInfo()
            refreshReceipt()
            orderDepositView.setWarningV1(false)
            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_sfyhdf")
        }
        orderDepositView.setClick3 {
            DeliverNewGoodsReceiptDialog().show(this@DeliverAddOrderNormalFragmentV2)
            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_yhdgzan")
        }
        orderDepositView.setClick4 {
            DeliverReceiptMainActivity.start(
                this@DeliverAddOrderNormalFragmentV2,
                data = mData.getReceiptAddress(),
                requestInfo = 54,
                hide = true
            )
            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_yhddz")
        }
        orderDepositView.setClick5 {
            mData.orderReceiptInfo.receiptType = "1"
            mData.orderReceiptInfo.receiptMoney = ""
            refreshReceipt()
            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_yhdgems")
        }
        orderDepositView.setClick6 {
            mData.orderReceiptInfo.receiptType = "2"
            mData.orderReceiptInfo.receiptMoney = ""
            refreshReceipt()
            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_yhdblms")
        }

        orderDepositView.setInput1 {
            mData.orderReceiptInfo.receiptMoney = it
            orderDepositView.setWarningV3(false)
            // The returned string is the cap to show: with receiptMaxFixed "500", typing "600"
            // returns "500", typing "400" returns "". An empty input or an empty cap never
            // triggers the comparison.
            if (it.isNotEmpty() && mOrderCommonInfo.receiptMaxFixed.isNotEmpty() && it.toDouble() > mOrderCommonInfo.receiptMaxFixed.toDouble()) mOrderCommonInfo.receiptMaxFixed
            else ""
        }
        orderDepositView.setInput2 {
            mData.orderReceiptInfo.receiptMoney = it
            orderDepositView.setWarningV4(false)
            // Same rule for the ratio mode, checked against receiptMaxRatio instead of the fixed
            // cap.
            if (it.isNotEmpty() && mOrderCommonInfo.receiptMaxRatio.isNotEmpty() && it.toDouble() > mOrderCommonInfo.receiptMaxRatio.toDouble()) mOrderCommonInfo.receiptMaxRatio
            else ""
        }


        // 油气卡
        val oilCardView = requireView().findViewById<OilCardView>(R.id.oilCardView)
        oilCardView.useHookModel = 1
        oilCardView.showRule = true
        oilCardView.setListener(object : OilCardView.Listener {
            override fun onClickFixed(): Boolean {
                // 检查能否输入固定额度
                return handleCheckResult(checkEnableOilFixedCredit(mData, mOrderCommonInfo))
            }

            override fun onDataChange(viewData: OilCardView.ViewData) {
                mData.setOidData(viewData, mOrderCommonInfo.isSupportEnergy)

                refreshOilRewardInfo()
            }

            override fun onFillFixedAmount(string: String) {
                mData.orderInfo.oilFixedCredit = string

                if (string.isEmpty()) return
                // With matches() the whole string must fit one side of the alternation, so a
                // positive integer without a leading zero ("12") or exactly "0" passes, while
                // "012", "1.5" or "-3" set the warning. The typed value is stored before the check
                // either way.
                if (!string.matches(Regex("^[1-9]\\d*|0$"))) {
                    showToast("固定额度必须为大于0的正整数")
                    oilCardView.setWarning1(true)
                }
            }

            override fun onGasFixedAmount(string: String) {
                mData.orderInfo.gasFixedCredit = string

                if (string.isEmpty()) return
                // Same pattern as the oil amount: "12" and "0" pass, "012" and "1.5" raise the
                // warning, and the value is already stored in gasFixedCredit.
                if (!string.matches(Regex("^[1-9]\\d*|0$"))) {
                    showToast("固定额度必须为大于0的正整数")
                    oilCardView.setWarning1(true)
                }
            }
        })
        oilCardView.setShowRuleBlock { DeliverOrderOilDialog().show(this@DeliverAddOrderNormalFragmentV2) }

        //电子路单
        val addOrderElectricityView =
            requireView().findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
        addOrderElectricityView.useHookModel = 1
        addOrderElectricityView.setListener(object : AddOrderElectricityView.Listener {
            override fun onDataChange(viewData: AddOrderElectricityView.ViewData) {
                mData.setElectricityData(viewData, mOrderCommonInfo.isSupportEnergy)

                val ex = mData.setReqQueryEnergyRewardInfoByPublishV1()
                val b1 = StringUtils.isZero(viewData.pbElectricityType)
                val b2 = ex.totalAmount.isNotNullOrNotEmptyAddBigZero()
                val isP1 = b1 && b2

                val isV2 = StringUtils.isTwo(mRspEnergyConfigInfo.newEnergyConfig) || StringUtil.isTrue(mRspEnergyConfigInfo.newEnergyConfig)

                // A reward query is made only when the electricity type is zero, the total amount
                // is above zero, and the energy config is "2" or true. With the same type and
                // amount but no such config, the stored reward fields are nulled and pushed back
                // to the view instead.
                if (isP1 && isV2) {
                    viewModel!!.queryEnergyRewardInfoByPublishV1(ex)
                } else {
                    if (isP1) {
                        mData.orderInfo.pbElectricityFlag = null
                        mData.orderInfo.pbElectricityRatio = null
                        mData.orderInfo.pbElectricityMoney = null
                        requireView().findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                            .onLinkageData(mData.orderInfo)
                    }
                }

                // 电子路单发生变化
                queryElectricityMoney()
            }

        })

        // 新能源路单
        val addOrderNewEnergyView =
            requireView().findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
        addOrderNewEnergyView.useHookModel = 1
        addOrderNewEnergyView.setListener(object : AddOrderNewEnergyView.Listener {

            override fun onDataChange(viewData: AddOrderNewEnergyView.ViewData) {
                mData.setNewEnergyData(viewData, mOrderCommonInfo.isSupportEnergy)

                val ex = mData.setReqQueryEnergyRewardInfoByPublishV2()
                val b1 = StringUtils.isZero(viewData.pbNewEnergyType)
                val b2 = ex.totalAmount.isNotNullOrNotEmptyAddBigZero()
                val isP1 = b1 && b2

                val isV2 = StringUtils.isTwo(mRspEnergyConfigInfo.newEnergyConfig) || StringUtil.isTrue(mRspEnergyConfigInfo.newEnergyConfig)

                // Same rule as the electricity view, applied to the new-energy reward fields.
                if (isP1 && isV2) {
                    viewModel!!.queryEnergyRewardInfoByPublishV2(ex)
                } else {
                    if (isP1) {
                        mData.orderInfo.pbNewEnergyFlag = null
                        mData.orderInfo.pbNewEnergyRatio = null
                        mData.orderInfo.pbNewEnergyMoney = null

                        requireView().findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                            .onLinkageData(mData.orderInfo)
                    }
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

        // 联系人
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_name)
            .setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(id: Int, inputView: InputViewEdit, content: String) {
                    mData.orderInfo.contactName = content
                    requireView().findViewById<InputViewEdit>(R.id.edit_contact_name)
                        .setWarning(false)
                }
            })

        // 手机号
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone).setInputType(2)
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone)
            .setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(id: Int, inputView: InputViewEdit, content: String) {
                    mData.orderInfo.contactPhone = content
                    requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone)
                        .setWarning(false)
                }
            })

        // 装卸货地的咨询电话
        requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setInputType(2)
        requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh)
            .setListener(object : InputViewEditV2.Listener() {
                override fun onTextChanged(id: Int, inputView: InputViewEditV2, content: String) {
                    mData.orderInfo.delistConsultMobile = content
                    requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh)
                        .setWarning(false)
                }
            })

        // 结算的咨询电话
        requireView().findViewById<InputViewEdit>(R.id.input_jszxdh)
            .setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(id: Int, inputView: InputViewEdit, content: String) {
                    mData.orderInfo.settleConsultMobile = content
                }
            })

        // 装卸货要求
        requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    // Every cargo item overwrites the unit, so the last item's unit is the one
                    // passed on.
                    mData.cargoList.forEach { info ->
                        mData.loadFeeInfo.unit = info.unit
                    }
                    mData.loadFeeInfo.consignorPresetConfigEnable =
                        mOrderCommonInfo.consignorPresetConfigEnable
                    mData.loadFeeInfo.platformSelectedVehicleSource =
                        mData.orderInfo.platformSelectedVehicleSource
                    DeliverAddOrderZXHYQActivityV2.start(
                        fragment = this@DeliverAddOrderNormalFragmentV2,
                        item = mOrderCommonInfo.promptTypeList ?: arrayListOf(),
                        loadFeeInfo = JsonUtil.toJson(mData.loadFeeInfo),
                        value = mData.orderInfo.prompt,
                        value1 = mData.orderInfo.despatchQueueWaitTime,
                        cargoType = EnumAddOrderCargoType.NORMAL.value,
                        requestCode = 56
                    )
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_zxhyq")
                }
            })

        // 自定义备注
        requireView().findViewById<InputViewClick>(R.id.input_zdybh)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    // 业务来源为 2 时不可编辑
                    if (TextUtils.equals("2", mJumpData.businessSource))
                        return
                    DeliverAddOrderZDYBHActivityV2.start(
                        fragment = this@DeliverAddOrderNormalFragmentV2,
                        content = mData.orderInfo.selfComment,
                        type = 57
                    )
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_zdybh")
                }
            })

        // 运单标识
        requireView().findViewById<InputViewClick>(R.id.input_order_mark)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    DeliverAddOrderMarkActivityV2.start(
                        fragment = this@DeliverAddOrderNormalFragmentV2,
                        value = mData.orderInfo.orderMark,
                        requestCode = 90
                    )
                    ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_ydbs")
                }
            })

        // 改笔数
        UtilRxView.afterTextChangeEvents(requireView().findViewById<EditText>(R.id.et_order_num), 1000L) {
            // Debounced by 1000 ms. Text that is empty or not a number becomes 0, so a typed count
            // can be below the minimum of 1 that the minus button keeps.
            mData.orderInfo.displayCount =
                requireView().findViewById<EditText>(R.id.et_order_num).text.toString().toIntOrNull() ?: 0
            refreshSpecifyNum()
        }

        // 加订单
        requireView().findViewById<TextView>(R.id.tv_add_order).setOnClickListener {
            // The plus button stops at maxDisplayCount, and the minus button below never goes
            // under 1.
            if (mData.orderInfo.displayCount < mOrderCommonInfo.maxDisplayCount) {
                mData.orderInfo.displayCount++
                refreshSpecifyNum()
            } else {
                showToast("最多只能加${mOrderCommonInfo.maxDisplayCount}笔订单")
            }
        }
        // 减订单
        requireView().findViewById<TextView>(R.id.tv_subtraction_order).setOnClickListener {
            if (mData.orderInfo.displayCount > 1) {
                mData.orderInfo.displayCount--
                refreshSpecifyNum()
            }
        }

        // 货损率 list
        requireView().findViewById<InputViewClick>(R.id.input_order_loss)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    val dialog = DeliverNewGoodsLossDialog()
                    dialog.setOnSelectTonRuleListener(TonRuleSelectListener(this@DeliverAddOrderNormalFragmentV2))
                    dialog.setTonRuleId(mData.orderInfo.tonRuleId)
                    // With no ton rule list loaded, the dialog opens without data and shows only
                    // the current rule id.
                    mRspQueryTonRuleByCargoName.tonRuleList?.let {
                        dialog.setTonRuleData(it)
                    }
                    dialog.show(this@DeliverAddOrderNormalFragmentV2)
                }
            })

        // 司机咨询
        requireView().findViewById<InputViewCheckV2>(R.id.input_consultation)
            .setListener(object : InputViewCheckV2.Listener() {
                override fun onClickCheck(
                    id: Int,
                    inputView: InputViewCheckV2,
                    checkId: Int,
                    content: String
                ): Boolean {
                    when (checkId) {

                        // 0 是
                        1 -> mData.orderInfo.driverConsultSwitch = "0"

                        // 1 否
                        2 -> mData.orderInfo.driverConsultSwitch = "1"
                    }
                    requireView().findViewById<InputViewCheckV2>(R.id.input_consultation)
                        .setWarning(false)

                    refreshMobileV1()
                    return true
                }
            })

        // 战略物资
        requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material)
            .setListener(object : InputViewCheckV2.Listener() {
                override fun onClickCheck(
                    id: Int,
                    inputView: InputViewCheckV2,
                    checkId: Int,
                    content: String
                ): Boolean {
                    when (checkId) {
                        // 0 公开
                        1 -> {
                            mData.orderInfo.showDisplayFlag = "0"
                            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_sfzlwzf")
                        }

                        // 1 不公开
                        2 -> {
                            mData.orderInfo.showDisplayFlag = "1"
                            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_sfzlwzs")
                        }
                    }
                    requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material)
                        .setWarning(false)
                    refreshStrategicMaterial()
                    return true
                }
            })

        // 期望运价推送规则
        val spb = SpannableStringBuilder()
        val spbTitle = SpannableString("承运方期望运价推送规则")
        val spbTitle1 = SpannableString("承运方报价将在报价结束时间结束后统一推送")

        // The colour and size spans are applied only while a context is available; without one,
        // the plain text is still appended.
        context?.let {
            spbTitle.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.text_33)), 0, spbTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spbTitle.setSpan(
                AbsoluteSizeSpan(17, true),
                0,
                spbTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spbTitle1.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.color_888)), 0, spbTitle1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spbTitle1.setSpan(
                AbsoluteSizeSpan(14, true),
                0,
                spbTitle1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        spb.append(spbTitle).append(spbTitle1)

        requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate)
            .setContent("承运方期望运价推送规则")
        val tvExpectedFreightRate =
            requireView().findViewById<TextView>(R.id.tvExpectedFreightRate)
        // The expected-rate text view stays hidden, and the input shows the fixed title instead.
        ViewUtil.setVisible(tvExpectedFreightRate, false)
        requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    val listData = arrayListOf("实时推送", "统一推送")
                    ChooseDialogV1.instance(listData)
                        .setTitle("请选择推送方式")
                        .setChoose(inputView.content)
                        .setClick(PushModeListener(this@DeliverAddOrderNormalFragmentV2))
                        .show(this@DeliverAddOrderNormalFragmentV2)
                }
            })

        requireView().findViewById<InputViewClick>(R.id.input_add_deductions)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(id: Int, inputView: InputViewClick, content: String) {
                    DeliverOrderDeductMoneyActivity.jumpPage(this@DeliverAddOrderNormalFragmentV2, JsonUtil.toJson(mData.orderDeductionDtos), 85)
                }
            })

        // 抹零金额
        val addOrderWipeMoneyView =
            requireView().findViewById<AddOrderWipeMoneyView>(R.id.addOrderWipeMoneyViewNormal)
        addOrderWipeMoneyView.setClickBlock {
            val dialog = ChooseDialogV1.instance(getOrderPriceList())
                .setFlatMap(PriceFlatMap)
                .setClick(PriceClickListener(this@DeliverAddOrderNormalFragmentV2))
            dialog.show(this@DeliverAddOrderNormalFragmentV2)
        }
        addOrderWipeMoneyView.setClickBlockV1 { type, check ->
            mData.orderInfo.ignoreSmallChangeType = type
            mData.orderInfo.ignoreSmallChangeFlag = check
            refreshWipeMoneyView()
        }

        // 大批量货物
        val addOrderBigCargoView =
            requireView().findViewById<AddOrderBigCargoView>(R.id.addOrderBigCargoView)
        addOrderBigCargoView.setAddOrderBigCargoViewBlock {
            mData.orderInfo.bulkCargoFlag = it
            // "0" closes bulk cargo and clears its attachments. Turning it on reverts to "0" when
            // either the platform-source check or the cold-chain check fails, and the view is
            // refreshed in every branch.
            if (it == "0") {
                // 关闭
                mData.orderInfo.bulkCargoAttachment = ""
                refreshAddOrderBigCargoView()
            } else {
                // 大批量需要检查是否选择平台车源
                if (!handleCheckResult(checkEnablePlatformSelectedCar(mData, 3)))  {
                    mData.orderInfo.bulkCargoFlag = "0"
                    refreshAddOrderBigCargoView()
                } else {
                    if (!handleCheckResult(checkEnableColdLuck(mData, 3))) {
                        mData.orderInfo.bulkCargoFlag = "0"
                        refreshAddOrderBigCargoView()
                    } else {
                        refreshAddOrderBigCargoView()
                    }
                }
            }
        }
        addOrderBigCargoView.setViewClickBlock {
            DeliverOrderBigCargoDialog(it).show(this@DeliverAddOrderNormalFragmentV2)
        }
        addOrderBigCargoView.setImgClick(object : ImageSelectViewV1.Listener {
            override fun onSelectPhoto() {
                // Picks up to the remaining slots: with maxCount 9 and 3 images already chosen, at
                // most 6 more can be opened.
                val remainCount = addOrderBigCargoView.imgView().maxCount - addOrderBigCargoView.imgView().imgList.size
                ImageSelector.open(this@DeliverAddOrderNormalFragmentV2, remainCount, true, 1370)
            }

            override fun onPreviewPhoto() {
                ImagePreviewActivity.start(this@DeliverAddOrderNormalFragmentV2, addOrderBigCargoView.imgView().imgList, 0)
            }
        })
        addOrderBigCargoView.imgView().setDeleteListener(object : ImageSelectViewV1.OnDeleteListener {
            override fun onDeletePhoto(deleteUrl: String) {
                // The attachment string is rebuilt from the images still in the list after a
                // delete, joined with commas.
                mData.orderInfo.bulkCargoAttachment = ""
                mData.orderInfo.bulkCargoAttachment = CollectionUtil.toCommaString(addOrderBigCargoView.imgView().imgList, DeletePhotoUrl)
            }
        })
    }
}
