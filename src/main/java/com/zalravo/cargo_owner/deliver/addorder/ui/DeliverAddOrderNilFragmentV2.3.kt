package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.switchAddress
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsLossDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsNormalDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsReceiptDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsTimeDialogV2
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderOilDialog
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNilModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonRuleItem
import com.zalravo.cargo_owner.deliver.addorder.req.comm.formatRuleNameJSONArray
import com.zalravo.cargo_owner.deliver.addorder.req.comm.getDeliverNewGoodsTimeData
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.addressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.addressStart
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.expectTimeCalender
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.goodsDetail
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.receiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.vehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.checkFreightType
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.formatDriverMoney
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.formatOwnerMoney
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setDespatchTime
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setElectricityData
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setNewEnergyData
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setOidData
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setReqQueryEnergyRewardInfoByPublishV1
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setReqQueryEnergyRewardInfoByPublishV2
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkEnableCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkEnableOilFixedCredit
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkEnablePolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkEnablePolicyFlagV1
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex2.checkSettleRateEmpty
import com.zalravo.cargo_owner.deliver.addorder.ui.nil.handleCheckResult
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNilTotalAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.address.receipt.DeliverReceiptMainActivity
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmptyAddBigZero
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit

open class DeliverAddOrderNilFragmentV2 : DeliverAddOrderNilView<DeliverAddOrderNilModelV2>(), DeliverAddOrderTabLoadContract {

    /**
     * 货运险弹窗是否仅展示详情
     */
    private var policyDialogDetailOnly = false

    private fun initStepView() {

        // value: 收发货地址
        requireView().findViewById<AddOrderAddressView>(R.id.address_view)
            .setListener(object : AddOrderAddressView.Listener {
                override fun onClickStart() {
                    DeliverAddressMainActivity.start(
                        this@DeliverAddOrderNilFragmentV2,
                        1,
                        mData.addressStart, 49, true
                    )
                }

                override fun onClickEnd() {
                    DeliverAddressMainActivity.start(
                        this@DeliverAddOrderNilFragmentV2,
                        2,
                        mData.addressEnd, 50, true
                    )
                }

                // switchAddress swaps the start and end in mData. The view is redrawn from the
                // swapped data, and then the model re-queries anything that depends on the
                // addresses.
                override fun onClickSwitchArrow() {
                    switchAddress(mData.orderAddressInfo)
                    this@DeliverAddOrderNilFragmentV2.refreshAddress()

                    getViewModel(DeliverAddOrderNilModelV2::class.java).onAddressChangeQuery(mData)
                }
            })
        // value: 货物信息
        requireView().findViewById<InputViewClick>(R.id.input_goods_detail).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverGoodsDetailsActivity.start(
                    this@DeliverAddOrderNilFragmentV2,
                    mData.goodsDetail,
                    51,
                    mOrderCommonInfo.cargoStandardUnitShowFlag,
                    mOrderCommonInfo.maxOrderWeight,
                    mOrderCommonInfo.maxOrderVolume, false, true, false,
                    mJumpData.businessSource
                )
            }
        })
        // value: 车辆类型
        requireView().findViewById<InputViewClick>(R.id.input_vehicle_type)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    DeliverVehicleTypeActivity.start(
                        this@DeliverAddOrderNilFragmentV2, mData.vehicleType,
                        StringUtil.isTrue(mOrderCommonInfo.showRecommendVehicle),
                        mOrderCommonInfo.recommendVehicleList,
                        52
                    )
                }
            })
        // Clicks are throttled to one every 500 ms, which keeps the requirements dialog from
        // opening more than once.
        UtilRxView.clicks(requireView().findViewById<TextView>(R.id.tvRecommendedCarModels), 500L) {
            showDialog(
                DialogBuilder()
                    .setHideCancel(true)
                    .setTitle("配车要求")
                    .setMessage(mData.orderInfo.carLengthTypeName)
                    .setOkListener { di, _ -> di.dismiss() }
            )
        }
        // value: 发货时间
        requireView().findViewById<AddOrderTimeView>(R.id.add_order_time_view)
            .setListener(object : AddOrderTimeView.Listener {
                override fun onClickTime(startTime: String, endTime: String) {
                    // The despatch time is written into mData before the time views are redrawn
                    // from it.
                    mData.setDespatchTime(startTime, endTime)

                    this@DeliverAddOrderNilFragmentV2.refreshDespatchTime()
                }

                override fun onClickReceiveDateTime(mReceiveDate: String) {
                    mData.orderInfo.receiveDate = mReceiveDate
                    this@DeliverAddOrderNilFragmentV2.refreshDespatchTime()
                }

                override fun onClickInfo() {
                    DeliverNewGoodsTimeDialogV2().setData(
                        getDeliverNewGoodsTimeData(mOrderCommonInfo)
                    ).show(this@DeliverAddOrderNilFragmentV2)
                }
            })
        // value: 市场模式
        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).apply {

            ViewUtil.setVisible(imgRight, false)
            ViewUtil.setVisible(tvRight, false)

            setCheck(1)
        }
        // value: 拦标价
        CommUtils.setEditTextInputType(
            requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).editText,
            4
        )
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
            .setListener(object : InputViewEditV2.Listener {
                override fun onTextChanged(viewId: Int, view: InputViewEditV2, s: String) {
                    // Validation runs only while the field has focus, so it fires for typed input
                    // and not for values set from code. Focus is cleared first so a failed check
                    // does not leave the keyboard on a field the handler may reset.
                    if (view.editText.hasFocus()) {
                        view.editText.clearFocus()
                        // If the settle rate check fails, the handler object deals with the view
                        // and the method returns early. blockMoney is then left unchanged and the
                        // warning flag stays as it was.
                        if (!this@DeliverAddOrderNilFragmentV2.handleCheckResult(
                                checkSettleRateEmpty(mData, mOrderCommonInfo),
                                handle = DeliverAddOrderNilFragmentV2Handle1(
                                    view,
                                    this@DeliverAddOrderNilFragmentV2
                                )
                            )
                        ) return
                    }
                    // This is reached for programmatic text changes as well, so blockMoney always
                    // follows the field's text unless a focused edit failed the check.
                    mData.orderInfo.blockMoney = s

                    requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).isWarning = false
                }

                override fun onClickTitleRight(viewId: Int, view: InputViewEditV2) {
                    super.onClickTitleRight(viewId, view)
                    val builder2 = DialogBuilder()
                        .setHideCancel(true)
                        .setTitle("提示")
                        .setOkListener { di, _ -> di.dismiss() }
                        .setOKText("我知道了")
                        .setMessage("所有报价不能高于拦标价")
                    showDialog(builder2)
                }
            })
        // value: 运费方式
        requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setListener(
            object : InputViewCheckV2.Listener() {
                // Returning true accepts the new freight type. The total and block price views are
                // refreshed because what they show depends on it.
                override fun onClickCheck(
                    viewId: Int,
                    view: InputViewCheckV2,
                    check: Int,
                    radioStr: String
                ): Boolean {
                    // The freight type must be written to mData before the refreshes read it.
                    checkFreightType(mData, check)
                    this@DeliverAddOrderNilFragmentV2.apply {
                        refreshTotalAmount()
                        refreshLabiaojia()
                    }
                    return true
                }
            }
        )
        // value: 差额结算方
        requireView().findViewById<InputViewClick>(R.id.input_balance)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    DeliverNewGoodsNormalDialog.settleBasisTypeDialog(
                        this@DeliverAddOrderNilFragmentV2,
                        false,
                        DeliverAddOrderNilFragmentV2Settle1(this@DeliverAddOrderNilFragmentV2)
                    )
                }
            })
        // value: 执行标准
        requireView().findViewById<InputViewClick>(R.id.input_rule)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    DeliverNewGoodsNormalDialog.ruleDialog(
                        this@DeliverAddOrderNilFragmentV2,
                        formatRuleNameJSONArray(mOrderCommonInfo),
                        OrderCommonRuleItem(mData.orderInfo.ruleId, mData.orderInfo.ruleName),
                        DeliverAddOrderNilFragmentV2Rule1(this@DeliverAddOrderNilFragmentV2)
                    )
                }
            })
        // value: 最终一口价
        requireView().findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view)
            .setListener(object : AddOrderNilTotalAmountView.Listener {
                override fun onClick() {
                    this@DeliverAddOrderNilFragmentV2.handleCheckResult(
                        checkEnableTotalAmount(mData, mOrderCommonInfo)
                    )
                }

                // The returned string is shown by the view. An empty string means there is nothing
                // to show, either because the settle rate check failed or because freightType is
                // not "1".
                override fun onTextChanged(s: String): String {
                    // Clearing the field skips the settle rate check, so an empty total can always
                    // be stored and the dependent amounts recalculated.
                    if (s.isNotEmpty()) {
                        if (!this@DeliverAddOrderNilFragmentV2.handleCheckResult(
                                checkSettleRateEmpty(
                                    mData,
                                    mOrderCommonInfo
                                ),
                                handle = DeliverAddOrderNilFragmentV2Total1(this@DeliverAddOrderNilFragmentV2)
                            )
                        ) {
                            return ""
                        }
                    }
                    // totalAmount must be stored before the refreshes below, because the cargo
                    // money, oil, electricity and new energy figures are all read from mData.
                    mData.orderInfo.totalAmount = s
                    requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).apply {
                        var policyMoney = policyMoney
                        // A non-empty policy amount means insurance has to be re-priced against
                        // the new total, so the V1 refresh is used. Otherwise the plain cargo
                        // money refresh is enough.
                        if (!TextUtils.isEmpty(policyMoney)) {
                            queryPolicyInfo(policyMoney)
                            this@DeliverAddOrderNilFragmentV2.refreshCargoMoneyV1()
                        } else {
                            this@DeliverAddOrderNilFragmentV2.refreshCargoMoney()
                        }
                    }
                    this@DeliverAddOrderNilFragmentV2.apply {
                        // Only this path refreshes the SD oil card. The two converter paths below
                        // leave it alone.
                        refreshSdOilCard()
                        refreshOilRewardInfo()
                        queryElectricityMoney()
                        queryNewEnergyMoney()
                    }

                    // For freightType "1", the view is given the computed real total. Any other
                    // freight type returns an empty string.
                    return if (mData.orderInfo.freightType == "1") mData.formatRealTotalMoney() else ""
                }

                // This converts an owner-side total into the driver-side no-tax amount using
                // settleRateData. totalAmount is stored before the check, so it stays updated even
                // when the check fails and an empty string is returned.
                override fun onClickView1(s: String): String {
                    mData.orderInfo.totalAmount = s

                    if (!this@DeliverAddOrderNilFragmentV2.handleCheckResult(
                            checkSettleRateEmpty(mData, mOrderCommonInfo),
                            handle = DeliverAddOrderNilFragmentV2Total2(this@DeliverAddOrderNilFragmentV2)
                        )
                    ) {
                        return ""
                    }

                    // settleRateData is converted with toString(), so a null value would arrive as
                    // the text "null". The check above is meant to stop an empty rate from
                    // reaching this point.
                    mData.orderInfo.consignorNoTaxMoney =
                        mData.formatDriverMoney(mOrderCommonInfo.settleRateData.toString())
                    requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).apply {
                        val policyMoney = policyMoney
                        if (!TextUtils.isEmpty(policyMoney)) {
                            queryPolicyInfo(policyMoney)
                            this@DeliverAddOrderNilFragmentV2.refreshCargoMoneyV1()
                        } else {
                            this@DeliverAddOrderNilFragmentV2.refreshCargoMoney()
                        }
                    }
                    this@DeliverAddOrderNilFragmentV2.apply {
                        refreshOilRewardInfo()
                        queryElectricityMoney()
                        queryNewEnergyMoney()
                    }
                    // The derived no-tax amount is returned so the view can show it in the paired
                    // field.
                    return mData.orderInfo.consignorNoTaxMoney
                }

                // This is the reverse of onClickView1. The no-tax amount is stored and totalAmount
                // is derived from it through formatOwnerMoney with the same rate.
                override fun onClickView2(s: String): String {
                    mData.orderInfo.consignorNoTaxMoney = s

                    if (!this@DeliverAddOrderNilFragmentV2.handleCheckResult(
                            checkSettleRateEmpty(mData, mOrderCommonInfo),
                            handle = DeliverAddOrderNilFragmentV2Total3(this@DeliverAddOrderNilFragmentV2)
                        )
                    ) {
                        return ""
                    }

                    // The two converters write each other's field. Calling formatOwnerMoney and
                    // then formatDriverMoney should give back the original input, up to the
                    // rounding these helpers apply.
                    mData.orderInfo.totalAmount =
                        mData.formatOwnerMoney(mOrderCommonInfo.settleRateData.toString())
                    requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view).apply {
                        val policyMoney = policyMoney
                        if (!TextUtils.isEmpty(policyMoney)) {
                            queryPolicyInfo(policyMoney)
                            this@DeliverAddOrderNilFragmentV2.refreshCargoMoneyV1()
                        } else {
                            this@DeliverAddOrderNilFragmentV2.refreshCargoMoney()
                        }
                    }
                    this@DeliverAddOrderNilFragmentV2.apply {
                        refreshOilRewardInfo()
                        queryElectricityMoney()
                        queryNewEnergyMoney()
                    }
                    // The derived total is returned for display, just as onClickView1 returns its
                    // no-tax amount.
                    return mData.orderInfo.totalAmount
                }
            })
        // value: 报价结束时间
        requireView().findViewById<InputViewClick>(R.id.input_offer_time_end)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    DeliverNewGoodsNormalDialog.chooseTimeDialog(
                        context,
                        "报价结束时间",
                        mData.expectTimeCalender,
                        null,
                        DeliverAddOrderNilFragmentV2Time1(this@DeliverAddOrderNilFragmentV2)
                    )
                }
            })
        // value: 货值
        requireView().findViewById<AddOrderCargoMoneyView>(R.id.order_cargo_money_view)
            .setListener(object : AddOrderCargoMoneyView.Listener {
                override fun onClick() {
                    this@DeliverAddOrderNilFragmentV2.handleCheckResult(
                        checkEnableCargoMoney(mData, mOrderCommonInfo)
                    )
                }

                override fun onTextChanged(s: String) {
                    mData.orderInfo.cargoMoney = s

                    queryPolicyInfo(s)
                }
            })
        requireView().findViewById<AddOrderPolicyView>(R.id.add_order_policy_view)
            .setListener(object : AddOrderPolicyView.Listener {
                override fun onClickView1(): Boolean {
                    return true
                }

                // Choosing option two clears the guaranteed-left amount. Returning true lets the
                // view switch.
                override fun onClickView2(): Boolean {
                    refreshCargoMoneyGuaranteeLeft("")
                    return true
                }

                override fun onDataChange(data: AddOrderPolicyView.ViewData) {
                    mData.orderInfo.policyFlag = data.policyFlag

                    mData.orderInfo.changePolicyToCarrier = data.changePolicyToCarrier

                    mData.orderInfo.agreeChangePolicyToCarrier = data.agreeChangePolicyToCarrier
                    // The three fields are written before the check, so mData keeps the view's
                    // choice even when the check rejects it. Only the model query is skipped.
                    if (!this@DeliverAddOrderNilFragmentV2.handleCheckResult(checkEnablePolicyFlagV1(mData))) {
                        return
                    }

                    getViewModel()?.queryOrderPolicyInfoChangeModel(
                        mData, mOrderCommonInfo.giftMoney, mData.orderInfo.cargoMoney
                    )
                }

                // This always returns false, so the view never toggles itself. Each branch sets
                // mData and refreshes, or opens the policy dialog, and the displayed state follows
                // that.
                override fun canClickPolicy(policy: Boolean): Boolean {
                    // Turning insurance on first checks the order data, then forces
                    // changePolicyToCarrier to "0" and asks the model for the policy dialog. The
                    // flag is set later, once the dialog result arrives.
                    if (policy) {
                        if (!this@DeliverAddOrderNilFragmentV2.handleCheckResult(
                                checkEnablePolicyFlag(mData, mOrderCommonInfo)
                            )
                        ) {
                            return false
                        }
                        mData.orderInfo.changePolicyToCarrier = "0"
                        getViewModel()?.queryOrderPolicyInfoDialog(mData, mOrderCommonInfo.giftMoney, mData.orderInfo.cargoMoney)
                        return false
                    }
                    // With specifyFlag set, this branch does the same steps as the fall-through
                    // below. Both clear policyFlag and changePolicyToCarrier and reset the
                    // guarantee amount.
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

                override fun onClickLookPolicyDetail() {
                    // This flag tells the dialog result handler that the dialog was opened only to
                    // show details and not to turn insurance on. It is set before the query so the
                    // result sees it.
                    policyDialogDetailOnly = true
                    getViewModel()?.queryOrderPolicyInfoDialog(mData, mOrderCommonInfo.giftMoney, mData.orderInfo.cargoMoney)
                }

            })
        // value: 保证金
        requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView).apply {
            setClick1 {
                getViewModel()?.queryOrderReceipt()
            }
            // Turning the deposit off resets receiptFlag to "0" and replaces the receipt info with
            // a fresh object, so no old type or amount is submitted.
            setClick2 {
                mData.orderInfo.receiptFlag = "0"
                mData.orderReceiptInfo = OrderReceiptInfo()
                this@DeliverAddOrderNilFragmentV2.refreshReceipt()
                this.warningV1 = false
            }
            setClick3 {
                DeliverNewGoodsReceiptDialog().show(this@DeliverAddOrderNilFragmentV2)
            }
            setClick4 {
                DeliverReceiptMainActivity.start(
                    this@DeliverAddOrderNilFragmentV2,
                    mData.receiptAddress, 54, true
                )
            }
            // Switching receipt type clears receiptMoney, because a fixed amount and a ratio are
            // not interchangeable.
            setClick5 {
                mData.orderReceiptInfo.receiptType = "1"
                mData.orderReceiptInfo.receiptMoney = ""
                this@DeliverAddOrderNilFragmentV2.refreshReceipt()
            }
            setClick6 {
                mData.orderReceiptInfo.receiptType = "2"
                mData.orderReceiptInfo.receiptMoney = ""
                this@DeliverAddOrderNilFragmentV2.refreshReceipt()
            }
            setInput1 {
                mData.orderReceiptInfo.receiptMoney = it
                this.warningV3 = false

                // The returned string is shown as the over-limit value. An empty return means the
                // input is within receiptMaxFixed or there is no limit. For example, with a limit
                // of "500", an input of "600" returns "500" and "400" returns "".
                if (it.isNotEmpty()
                    && mOrderCommonInfo.receiptMaxFixed.isNotEmpty()
                    && it.toDouble() > mOrderCommonInfo.receiptMaxFixed.toDouble()
                ) mOrderCommonInfo.receiptMaxFixed else ""
            }
            setInput2 {
                mData.orderReceiptInfo.receiptMoney = it
                this.warningV4 = false

                // This works the same way as the fixed input, but compares against receiptMaxRatio
                // for the ratio receipt type.
                if (it.isNotEmpty()
                    && mOrderCommonInfo.receiptMaxRatio.isNotEmpty()
                    && it.toDouble() > mOrderCommonInfo.receiptMaxRatio.toDouble()
                ) mOrderCommonInfo.receiptMaxRatio else ""
            }
        }
        // value: 加油卡
        requireView().findViewById<OilCardView>(R.id.oilCardView)
            .apply {
                showRule = true
                setListener(object : OilCardView.Listener {
                    override fun onClickFixed(): Boolean {
                        // The fixed credit option can be chosen only when the check passes. The
                        // returned boolean decides whether the view accepts the click.
                        return this@DeliverAddOrderNilFragmentV2.handleCheckResult(
                            checkEnableOilFixedCredit(mData, mOrderCommonInfo)
                        )
                    }

                    override fun onDataChange(data: OilCardView.ViewData) {
                        setOidData(mData, data, mOrderCommonInfo.isSupportEnergy)

                        this@DeliverAddOrderNilFragmentV2.refreshOilRewardInfo()
                    }

                    override fun onFillFixedAmount(fillFixedAmount: String) {
                        // The raw text is stored before validation, so an invalid value still
                        // reaches mData. The only result of failing is the toast and the warning
                        // flag on the view.
                        mData.orderInfo.oilFixedCredit = fillFixedAmount

                        // An empty field is allowed and is not flagged.
                        if (fillFixedAmount.length == 0) {
                            return
                        }

                        if (!fillFixedAmount.matches(Regex("^[1-9]\\d*|0$"))) {
                            this@DeliverAddOrderNilFragmentV2.showToast("固定额度必须为大于0的正整数")
                            requireView().findViewById<OilCardView>(R.id.oilCardView).warning1 = true
                        }
                    }

                    override fun onGasFixedAmount(fillFixedAmount: String) {
                        mData.orderInfo.gasFixedCredit = fillFixedAmount
                        if (fillFixedAmount.length == 0) {
                            return
                        }
                        if (!fillFixedAmount.matches(Regex("^[1-9]\\d*|0$"))) {
                            this@DeliverAddOrderNilFragmentV2.showToast("固定额度必须为大于0的正整数")
                            requireView().findViewById<OilCardView>(R.id.oilCardView).warning1 = true
                        }
                    }
                })
                setShowRuleBlock {
                    DeliverOrderOilDialog().show(this@DeliverAddOrderNilFragmentV2)
                }
            }
        // value: 电充值服务
        requireView().findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).apply {
            setListener(object : AddOrderElectricityView.Listener {
                override fun onDataChange(viewData: AddOrderElectricityView.ViewData) {
                    setElectricityData(mData, viewData, mOrderCommonInfo.isSupportEnergy)

                    val req = mData.setReqQueryEnergyRewardInfoByPublishV1()
                    // A reward query is made only when the electricity type is "0" and the request
                    // carries a total greater than zero.
                    val canQuery = StringUtils.isZero(viewData.pbElectricityType) && req.totalAmount.isNotNullOrNotEmptyAddBigZero()
                    val isShow = StringUtils.isTwo(mRspEnergyConfigInfo.newEnergyConfig) || StringUtil.isTrue(mRspEnergyConfigInfo.newEnergyConfig)

                    // The query goes to the normal model's view model and not to
                    // DeliverAddOrderNilModelV2.
                    if (canQuery && isShow) {
                        getViewModel(DeliverAddOrderNormalModelV2::class.java).queryEnergyRewardInfoByPublishV1(req)
                    } else if (canQuery) {
                        mData.orderInfo.pbElectricityFlag = null
                        mData.orderInfo.pbElectricityRatio = null
                        mData.orderInfo.pbElectricityMoney = null
                        requireView().findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view).onLinkageData(mData.orderInfo)
                    }

                    // The electricity money is re-queried on every data change, whatever the
                    // reward branch did.
                    queryElectricityMoney()
                }
            })
        }
        // value: 关联新能源
        requireView().findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).apply {
            setListener(object : AddOrderNewEnergyView.Listener {
                override fun showRuleBlock() {
                    showDialog(
                        DialogBuilder()
                            .setHideCancel(true)
                            .setTitle("提示")
                            .setMessage("汽运“氢能、二甲醚、甲醇以及其他各类车辆燃料（能源）")
                            .setOKText("我知道了")
                    )
                }

                override fun onDataChange(viewData: AddOrderNewEnergyView.ViewData) {
                    setNewEnergyData(mData, viewData, mOrderCommonInfo.isSupportEnergy)

                    val req = mData.setReqQueryEnergyRewardInfoByPublishV2()
                    // This mirrors the electricity view, using the new energy type and the V2
                    // request.
                    val canQuery = StringUtils.isZero(viewData.pbNewEnergyType) && req.totalAmount.isNotNullOrNotEmptyAddBigZero()
                    val isShow = StringUtils.isTwo(mRspEnergyConfigInfo.newEnergyConfig) || StringUtil.isTrue(mRspEnergyConfigInfo.newEnergyConfig)

                    if (canQuery && isShow) {
                        getViewModel(DeliverAddOrderNormalModelV2::class.java).queryEnergyRewardInfoByPublishV2(req)
                    } else if (canQuery) {
                        mData.orderInfo.pbNewEnergyFlag = null
                        mData.orderInfo.pbNewEnergyRatio = null
                        mData.orderInfo.pbNewEnergyMoney = null
                        requireView().findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view).onLinkageData(mData.orderInfo)
                    }

                    queryNewEnergyMoney()
                }
            })
        }
        // value: 用车人、用车司机
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_name).setListener(object : InputViewEdit.Listener() {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                mData.orderInfo.contactName = s
                requireView().findViewById<InputViewEdit>(R.id.edit_contact_name).isWarning = false
            }
        })
        // value: 用车人电话
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone)
            .setInputType(InputType.TYPE_CLASS_NUMBER)
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone)
            .setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                    mData.orderInfo.contactPhone = s
                    requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone).isWarning = false
                }
            })
        // value: 摘单咨询电话
        requireView().findViewById<InputViewEdit>(R.id.input_zdzxdh)
            .setInputType(InputType.TYPE_CLASS_NUMBER)
        requireView().findViewById<InputViewEdit>(R.id.input_zdzxdh)
            .setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                    mData.orderInfo.delistConsultMobile = s
                    requireView().findViewById<InputViewEdit>(R.id.input_zdzxdh).isWarning = false
                }
            })
        // value: 结算咨询电话
        requireView().findViewById<InputViewEdit>(R.id.input_jszxdh)
            .setInputType(InputType.TYPE_CLASS_NUMBER)
        requireView().findViewById<InputViewEdit>(R.id.input_jszxdh)
            .setListener(object : InputViewEdit.Listener() {
                override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                    mData.orderInfo.settleConsultMobile = s
                }
            })
        // value: 装卸货要求
        requireView().findViewById<InputViewClick>(R.id.input_zxhyq)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    DeliverAddOrderZXHYQActivityV2.start(
                        this@DeliverAddOrderNilFragmentV2,
                        mOrderCommonInfo.promptTypeList ?: arrayListOf(),
                        JsonUtil.toJson(mData.loadFeeInfo),
                        mData.orderInfo.prompt,
                        requestCode = 56
                    )
                }
            })
        // value: 自定义编号
        requireView().findViewById<InputViewClick>(R.id.input_zdybh)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    // When businessSource is "2", the custom number cannot be edited and the click
                    // does nothing.
                    if (TextUtils.equals("2", mJumpData.businessSource)) {
                        return
                    }
                    DeliverAddOrderZDYBHActivityV2.start(
                        this@DeliverAddOrderNilFragmentV2,
                        mData.orderInfo.selfComment,
                        57
                    )
                }
            })
        // value: 订单标注
        requireView().findViewById<InputViewClick>(R.id.input_order_mark)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    DeliverAddOrderMarkActivityV2.start(
                        this@DeliverAddOrderNilFragmentV2,
                        mData.orderInfo.orderMark,
                        90
                    )
                }
            })

        // value: 下单数量
        UtilRxView.afterTextChangeEvents(requireView().findViewById<EditText>(R.id.et_order_num), 1000L) {
            mData.orderInfo.orderNum = it.toString()
        }

        // The plus button parses the current field text, increments it, and writes the result both
        // to mData and back to the field. The cursor is placed at the end of the new number.
        requireView().findViewById<TextView>(R.id.tv_add_order).setOnClickListener {
            var number = Integer.valueOf(requireView().findViewById<EditText>(R.id.et_order_num).text.toString())
            number ++
            mData.orderInfo.orderNum = "" + number
            requireView().findViewById<EditText>(R.id.et_order_num).setText("" + number)
            requireView().findViewById<EditText>(R.id.et_order_num).setSelection("$number".length)
        }
        requireView().findViewById<TextView>(R.id.tv_subtraction_order).setOnClickListener {
            var number = Integer.valueOf(requireView().findViewById<EditText>(R.id.et_order_num).text.toString())
            // The minus button never goes below 1. At 1 the click does nothing.
            if (number > 1) {
                number --
                mData.orderInfo.orderNum = "" + number
                requireView().findViewById<EditText>(R.id.et_order_num).setText("" + number)
                requireView().findViewById<EditText>(R.id.et_order_num).setSelection("$number".length)
            }
        }

        // value: 损耗范围
        requireView().findViewById<InputViewClick>(R.id.input_order_loss)
            .setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    val dialog = DeliverNewGoodsLossDialog()
                    dialog.setOnSelectTonRuleListener(DeliverAddOrderNilFragmentV2Loss1(this@DeliverAddOrderNilFragmentV2))
                    dialog.setTonRuleId(mData.orderInfo.tonRuleId)
                    // The loss rule list is handed to the dialog only when it has been loaded.
                    // Otherwise the dialog opens without that data.
                    val tonRuleList = mRspQueryTonRuleByCargoName.tonRuleList
                    if (tonRuleList != null) {
                        dialog.setTonRuleData(tonRuleList)
                    }
                    dialog.show(this@DeliverAddOrderNilFragmentV2)
                }
            })

        // builder puts together a styled title of 17 sp in text_33 and a 14 sp hint in color_888.
        // When context is null, the text is still added, just without styling.
        val builder = SpannableStringBuilder()
        val string = SpannableString("承运方期望运价推送规则")
        val stringBgX = SpannableString("承运方报价将在报价结束时间结束后统一推送")
        context?.let {
            string.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.text_33)), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(AbsoluteSizeSpan(17, true), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            stringBgX.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.color_888)), 0, stringBgX.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBgX.setSpan(AbsoluteSizeSpan(14, true), 0, stringBgX.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.append(string).append(stringBgX)
        // value: 承运方期望运价推送规则
        requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate).setContent("承运方期望运价推送规则")
        // The separate explanation text view is hidden, and the field shows the rule title as its
        // content.
        ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tvExpectedFreightRate), false)
        requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // The two push modes, real-time and unified, are offered. The current content is
                // preselected.
                val list: ArrayList<String> = ArrayList<String>().apply {
                    add("实时推送")
                    add("统一推送")
                }
                ChooseDialogV1.instance(list).setTitle("请选择推送方式")
                    .setChoose(view.content)
                    .setClick(DeliverAddOrderNilFragmentV2Send1(this@DeliverAddOrderNilFragmentV2))
                    .show(this@DeliverAddOrderNilFragmentV2)
            }
        })
    }
}
