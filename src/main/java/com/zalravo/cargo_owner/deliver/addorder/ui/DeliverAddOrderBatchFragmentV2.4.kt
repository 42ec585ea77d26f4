package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.bean.OrderReceiptInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.switchAddress
import com.zalravo.cargo_owner.deliver.addorder.bean.batch.AddDeliverOrderPlan
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsLossDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsModelDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsNormalDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsReceiptDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverNewGoodsTimeDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderBigCargoDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderHistoryFreightDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderOilDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderPreferredServiceDialog
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverPlatformRuleConfirmDialog
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderBatchModelV2
import com.zalravo.cargo_owner.deliver.addorder.req.batch.toHugeOrderPlanTotalWeight
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatRealTotalMoneyV1
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.getAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.getAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.getExpectTimeCalender
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.getGoodsDetail
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.getReceiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.getVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.checkOrderMode
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.checkFreightType
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.computeGuideNum
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatCargoMoney
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatDriverMoney
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatOwnerMoney
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setColdData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setElectricityData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setNewEnergyData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setOidData
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setReqQueryEnergyRewardInfoByPublishV1
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex.setReqQueryEnergyRewardInfoByPublishV2
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkClickFreightTypeV1
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkClickFreightTypeV2
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkEnablePlatformSelectedCar
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkEnableColdLuck
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkEnableValidity
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkEnableTotalAmount
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkEnablePolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkEnablePolicyFlagV1
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkEnableOilFixedCredit
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkFreightCalculationBase
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkPlanSelect
import com.zalravo.cargo_owner.deliver.addorder.req.batch.ex2.checkSettleRateEmpty
import com.zalravo.cargo_owner.deliver.addorder.req.comm.EnumAddOrderCargoType
import com.zalravo.cargo_owner.deliver.addorder.req.comm.getDeliverNewGoodsTimeData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryChildArray
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryOrderHistoryFreight
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQuerySubConsignorUserList
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchCargoMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchOrderBigCargoView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchTotalAmountView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderGoodsPlanView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPersonPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderSubSingleTimelinessControlView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderWipeMoneyView
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.address.receipt.DeliverReceiptMainActivity
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmptyAddBigZero
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.data.getOrderPriceList
import com.zalravo.comm.data.TemperatureControlType
import com.zalravo.comm.dialog.LoadTimeRangeDialog
import com.zalravo.comm.dialog.TemperatureRangeDialog
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.toCalendar
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AddOrderHumidityRangeView
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class DeliverAddOrderBatchFragmentV2 : DeliverAddOrderBatchView<DeliverAddOrderBatchModelV2>(),
    DeliverAddOrderTabLoadContract {

    private fun initStepView() {
        // 亏吨规则
        requireView().findViewById<InputViewClick>(R.id.modify_price_loss).setOnClickListener {
            DeliverNewGoodsLossDialog.instance()
                .setOnSelectTonRuleListener { }
                .setTonRuleId(mData.hugeOrderInfo.tonRuleId)
                .setTonRuleData(mRspQueryTonRuleByCargoName.tonRuleList)
                .show(this)
        }
        // 发货位置
        requireView().findViewById<AddOrderAddressView>(R.id.address_view)
            .setListener(object : AddOrderAddressView.Listener {
                override fun onClickStart() {
                    DeliverAddressMainActivity.start(
                        this@DeliverAddOrderBatchFragmentV2,
                        1,
                        getAddressStart(mData),
                        65,
                        true
                    )
                    ZStatistics.onViewClick("fbyd_fplhy", "fbyd_fplhy_zhdz")
                }

                override fun onClickEnd() {
                    DeliverAddressMainActivity.start(
                        this@DeliverAddOrderBatchFragmentV2,
                        2,
                        getAddressEnd(mData),
                        66,
                        true
                    )
                    ZStatistics.onViewClick("fbyd_fplhy", "fbyd_fplhy_xhdz")
                }

                override fun onClickSwitchArrow() {
                    // Start and end are swapped in place; the view is redrawn and the
                    // address-dependent data is queried again for the new direction.
                    switchAddress(mData.hugeOrderAddressInfo)
                    refreshAddress()
                    // 自动查询下
                    getViewModel(DeliverAddOrderBatchModelV2::class.java).onAddressChangeQuery(mData)
                }
            })
        // 指定承运方
        requireView().findViewById<InputViewClick>(R.id.input_assign_consignor).setListener(object :
            InputViewClick.Listener {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                val msg =
                    StringUtils.getChildPermission(SubUserAuthUtils.get().moBatchOrder)
                // An empty message means the sub-account has batch-order permission; any other
                // message is shown instead of loading the list.
                if (msg.isEmpty()) {
                    getViewModel(DeliverAddOrderBatchModelV2::class.java).querySubConsignorUserList(
                        ReqQuerySubConsignorUserList()
                    )
                } else {
                    showToast(msg)
                }

            }
        })
        // 子账号
        requireView().findViewById<InputViewClick>(R.id.input_child_account).setListener(object :
            InputViewClick.Listener {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                getViewModel(DeliverAddOrderBatchModelV2::class.java).queryChildArray(ReqQueryChildArray())
            }
        })
        // 货物明细
        requireView().findViewById<InputViewClick>(R.id.input_goods_detail).setListener(object :
            InputViewClick.Listener {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                ZStatistics.onViewClick("fbyd_fplhy", "fbyd_fplhy_hwmx")
                // Returns early when the platform-selected vehicle rule blocks editing, using the
                // same check code 7 as the time fields.
                if (!handleCheckResult(
                        checkEnablePlatformSelectedCar(mData, 7)
                    )
                ) return

                DeliverGoodsDetailsActivity.startBatch(
                    this@DeliverAddOrderBatchFragmentV2,
                    getGoodsDetail(mData),
                    67,
                    mOrderCommonInfo.cargoStandardUnitShowFlag,
                    mOrderCommonInfo.cargoMinWeight, mOrderCommonInfo.cargoMinVolume,
                    true, mData.hugeOrderInfo.needWarningFlag,mData.hugeOrderInfo.warningWeight,mOrderCommonInfo.floorConfig,
                    mJumpData.businessSource,mData.hugeOrderInfo.platformSelectedVehicleSource ?: "",
                    mData.hugeOrderPlanDtos.toHugeOrderPlanTotalWeight() ?: "",
                )
            }
        })
        // 车型
        requireView().findViewById<InputViewClick>(R.id.input_vehicle_type).setListener(object :
            InputViewClick.Listener {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverVehicleTypeActivity.start(
                    this@DeliverAddOrderBatchFragmentV2,
                    getVehicleType(mData),
                    mOrderCommonInfo.showRecommendVehicle.isTrue(),
                    mOrderCommonInfo.recommendVehicleList,
                    68
                )
            }
        })
        // 推荐车型
        UtilRxView.clicks(
            requireView().findViewById<TextView>(R.id.tvRecommendedCarModels),
            500L
        ) {
        }
        // 装货时间
        requireView().findViewById<InputViewClick>(R.id.input_despatch_time_start).setListener(object :
            InputViewClick.Listener {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                if (!handleCheckResult(
                        checkEnablePlatformSelectedCar(mData, 7)
                    )
                ) return

                LoadTimeRangeDialog().apply {
                    setTitle("装货时间")
                    setInfoVisible(true)
                    setInfoContent(
                        "最早装货时间：需在当前时间至少1小时之后;\n最晚装货时间：需在当前时间至少4小时之后;\n以保证承运方有充足时间到装货地装货。"
                    )
                    //去掉选择时间段
                    setTimeRangeVisible(false)
                    // Offsets the earliest selectable time by one hour from now, matching the
                    // first line of the notice text.
                    setStartRangeHour(1)
                    setOnTimeSelected { _, _ -> }
                }.show(this@DeliverAddOrderBatchFragmentV2)
            }

            override fun onClickTitleRight(viewId: Int, view: InputViewClick) {
                super.onClickTitleRight(viewId, view)
                DeliverNewGoodsTimeDialog()
                    .setData(mOrderCommonInfo.getDeliverNewGoodsTimeData())
                    .show(this@DeliverAddOrderBatchFragmentV2)
            }
        })
        // 有效期
        requireView().findViewById<InputViewClick>(R.id.input_validity_time).setListener(object :
            InputViewClick.Listener {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // When the order is platform-selected and the shared config enables that flag, the
                // validity time cannot be edited at all.
                if (mData.hugeOrderInfo.platformSelectedVehicleSource.isTrue() && mOrderCommonInfo.platformSelectedVehicleSourceFlag.isTrue()) {
                    return
                }
                if (!handleCheckResult(
                        checkEnablePlatformSelectedCar(mData, 7)
                    )
                ) return

                if (!handleCheckResult(
                        checkEnableValidity(mData)
                    )
                ) return

                LoadTimeRangeDialog().apply {
                    setTitle("有效期")
                    //去掉选择时间段
                    setTimeRangeVisible(false)
                    // The validity range starts at the loading start time; if despatchStart does
                    // not parse as "yyyy-MM-dd HH:mm", c is null and setStartRange receives null.
                    val c = mData.hugeOrderInfo.despatchStart.toCalendar("yyyy-MM-dd HH:mm")
                    // 从装货开始时间起可选
                    setStartRange(c?.time)
                    // Unlike loading time, which has a one-hour offset, validity may begin at the
                    // loading start itself.
                    setStartRangeHour(0)
                    setOnTimeSelected { _, _ -> }
                }.show(this@DeliverAddOrderBatchFragmentV2)

            }
        })
        // 发货计划说明
        requireView().findViewById<InputViewClick>(R.id.deliver_goods_plan_book).setListener(object : InputViewClick.Listener() {
            override fun onClickTitleRight(viewId: Int, view: InputViewClick) {
                super.onClickTitleRight(viewId, view)
                val url = "${HttpConfig.getWebUrl()}form_h5/documents/activity_2025/promotionPlan_app.html"
                X5WebActivity.startNoTitleContentUI(context, url)
                ZStatistics.onViewClick("fhy","fhy_fhjhsm")
            }

            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
            }
        })

        // 发货计划
        requireView().findViewById<InputViewClick>(R.id.deliver_goods_plan).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                //埋点
                ZStatistics.onViewClick("fhy","fhy_fhjh")

                //选择发货计划
                if (!handleCheckResult(
                        checkPlanSelect(mData,mOrderCommonInfo)
                    )
                ) return

                val addDeliverOrderPlan = AddDeliverOrderPlan()
                addDeliverOrderPlan.apply {
                    cargoCategory = mData.hugeCargoInfo.cargoCategory
                    weight = mData.hugeCargoInfo.weight
                    freightType = mData.hugeOrderInfo.freightType
                    despatchStart = mData.hugeOrderInfo.despatchStart
                    validityTime = mData.hugeOrderInfo.validityTime

                    // Limits come from the dictionary config and may be null when that config is
                    // absent; a missing plan list is sent as an empty list.
                    deliverPlanLatestChangeTimeOfEachDay = mOrderCommonInfo.hugeOrderPlanDictConfig?.deliverPlanLatestChangeTimeOfEachDay
                    limitWeigt = mOrderCommonInfo.hugeOrderPlanDictConfig?.limitWeigt
                    deliverPlanDayMax = mOrderCommonInfo.hugeOrderPlanDictConfig?.deliverPlanDayMax
                    limitVolume =mOrderCommonInfo.hugeOrderPlanDictConfig?.limitVolume
                    vehicleWeight = mData.hugeOrderInfo.vehicleWeight
                    hugeOrderPlan = mData.hugeOrderPlanDtos ?: ArrayList()
                }
                AMainServer.getPluginServer().openRNActivity(
                    this@DeliverAddOrderBatchFragmentV2,
                    "AddDeliverOrderPlanPage",
                    JsonUtil.toJson(addDeliverOrderPlan),
                    81
                )
            }
        })

        findViewById@Unit
        requireView().findViewById<AddOrderGoodsPlanView>(R.id.layout_goods_plan).setOnAddPlanBlock {
            // 首选发货计划
            val addDeliverOrderPlan = AddDeliverOrderPlan()
            addDeliverOrderPlan.apply {
                cargoCategory = mData.hugeCargoInfo.cargoCategory
                weight = mData.hugeCargoInfo.weight
                freightType = mData.hugeOrderInfo.freightType
                despatchStart = mData.hugeOrderInfo.despatchStart
                validityTime = mData.hugeOrderInfo.validityTime

                deliverPlanLatestChangeTimeOfEachDay = mOrderCommonInfo.hugeOrderPlanDictConfig?.deliverPlanLatestChangeTimeOfEachDay
                limitWeigt = mOrderCommonInfo.hugeOrderPlanDictConfig?.limitWeigt
                // The preferred plan page takes its day maximum from hugePlanUpLimit, not from
                // deliverPlanDayMax as the normal plan page does.
                deliverPlanDayMax = mOrderCommonInfo.hugeOrderPlanDictConfig?.hugePlanUpLimit
                limitVolume =mOrderCommonInfo.hugeOrderPlanDictConfig?.limitVolume ?: null
                vehicleWeight = mData.hugeOrderInfo.vehicleWeight
                hugeOrderPlan = mData.hugeOrderPlanDtos ?: ArrayList()
            }
            AMainServer.getPluginServer().openRNActivity(
                this@DeliverAddOrderBatchFragmentV2,
                "AddDeliverOrderPreferredPlanPage",
                JsonUtil.toJson(addDeliverOrderPlan),
                82
            )
        }

        // 模式
        requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setListener(object :
            InputViewCheckV2.Listener {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String,
            ): Boolean {
                // Mode 2 is refused up front when the platform-selected vehicle or cold-chain
                // rules forbid it, and in that case nothing is saved.
                if (check == 2) {
                    if (!handleCheckResult(
                            checkEnablePlatformSelectedCar(mData, 2)
                        )
                    ) return false
                    if (!handleCheckResult(
                            checkEnableColdLuck(mData, 2)
                        )
                    ) return false
                }

                // 保存模式
                checkOrderMode(mData, check, mOrderCommonInfo)

                // 首先去校验车型是否符合当前模式
                val data =
                    checkClickFreightTypeV1(mData, mOrderCommonInfo)

                // When the freight-type check rejects the chosen mode, the model and the radio
                // group both fall back to mode 1, so the saved mode and the visible selection
                // never disagree.
                if (!handleCheckResult(
                        data
                    )
                ) {
                    // checkOrderMode has already stored the rejected mode, so it has to be called
                    // again with 1 to undo it before the view is reset.
                    checkOrderMode(mData, 1, mOrderCommonInfo)
                    requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setCheck(
                        1
                    )
                } else {
                    requireView().findViewById<InputViewCheckV2>(R.id.check_order_mode).setCheck(check)
                }
                // These refreshes depend on the mode just stored in mData, so they must run after
                // checkOrderMode and its possible fallback.
                refreshOrderModel()
                refreshElectricityView()
                refreshNewEnergyView()
                refreshLabiaojia()
                refreshFreightType()
                refreshTotalAmount()
                refreshSdOilCard()
                refreshExpectTime()
                refreshInputExpectedFreightRate()
                refreshReceipt()
                refreshPreset()
                queryPersonPolicy()
                refreshPlan()
                // Returning false makes the check view leave its own state alone; the selection
                // shown is the one set through setCheck above.
                return false
            }

            override fun onClickTitleRight(viewId: Int, view: InputViewCheckV2) {
                super.onClickTitleRight(viewId, view)
                DeliverNewGoodsModelDialog().show(this@DeliverAddOrderBatchFragmentV2)
            }
        })
        //拦标价
        CommUtils.setEditTextInputType(
            requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).editText,
            4
        )
        requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia).setListener(object :
            InputViewEditV2.Listener {
            override fun onTextChanged(viewId: Int, view: InputViewEditV2, s: String) {
                //修改拦标价需要校验结算费率
                if ((view.editText).hasFocus()) {
                    val data =
                        checkSettleRateEmpty(this@DeliverAddOrderBatchFragmentV2.mData,mOrderCommonInfo)

                    if(!handleCheckResult(data,errorFun = {
                            handleSettleRateEmpty(
                                view
                            )
                        })){
                        // When the settle rate is missing, blockMoney is not saved and the
                        // dependent queries are skipped.
                        return
                    }
                }
                // The bid ceiling is saved before the oil, electricity, new-energy and
                // person-policy queries, because they read it from mData.
                mData.hugeOrderInfo.blockMoney = s
                requireView().findViewById<InputViewEditV2>(R.id.input_lanbiaojia)
                    .setWarning(false)
                refreshOilRewardInfo()
                queryElectricityMoney()
                queryNewEnergyMoney()
                queryPersonPolicy()
            }

            override fun onClickTitleRight(viewId: Int, view: InputViewEditV2) {
                super.onClickTitleRight(viewId, view)
                val dialogBuilder = DialogBuilder()
                    .setHideCancel(true)
                    .setTitle("提示")
                    .setOkListener { dialog, _ -> dialog.dismiss() }
                    .setOKText("我知道了")
                    .setMessage("所有报价不能高于拦标价")
                showDialog(dialogBuilder)
            }
        })
        // 付款方式
        requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setListener(object :
            InputViewCheckV2.Listener {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String,
            ): Boolean {
                // 保存运费类型
                checkFreightType(mData, check)
                // 首先去校验车型是否符合当前方式
                val data =
                    checkClickFreightTypeV2(mData, mOrderCommonInfo)

                // When the vehicle type does not fit the new payment type, both the model and the
                // view fall back to type 2.
                if (!handleCheckResult(
                        data
                    )
                ) {
                    checkFreightType(mData, 2)

                    requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(
                        2
                    )
                } else {
                    requireView().findViewById<InputViewCheckV2>(R.id.check_freight_type).setCheck(check)
                }

                //清除这些字段
                mData.hugeOrderInfo.consignorNoTaxMoney = ""
                mData.hugeOrderInfo.totalAmount = ""

                // 选择发货方式
                refreshFreightType()
                // 计费方式
                refreshSettleBasisType()

                //重置总金额
                refreshTotalAmount()

                //要刷新批量货款金额
                refreshCargoMoney()

                // 车辆数量的拦截处理
                refreshCarNum()

                // 指导车辆数
                refreshGuideCarNum()
                // 查询保险策略
                queryPersonPolicy()

                refreshLabiaojia()

                // The radio state has already been set through setCheck, so the view must not
                // apply the click again.
                return false
            }
        })

        // 计费方式
        requireView().findViewById<InputViewClick>(R.id.input_balance).setListener(object :
            InputViewClick.Listener {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverNewGoodsNormalDialog.settleBasisTypeDialog(
                    this@DeliverAddOrderBatchFragmentV2,
                    mOrderCommonInfo.showCalculation.isTrue() && mData.hugeOrderInfo.freightType.isTrue()
                ) {
                    refreshBalance()
                }
            }
        })
        // 运费(运费/总金额) 车主运费
        requireView().findViewById<AddBatchTotalAmountView>(R.id.batch_total_amount_view).setListener(object :
            AddBatchTotalAmountView.Listener {
            //历史运费弹框
            override fun subTitleLinkClickBlock() {
                val vehicleWeight = mData.hugeOrderInfo.vehicleWeight.toDoubleOrNull()
                // History freight needs either a non-zero per-vehicle tonnage or a payment type
                // other than "0"; an empty or non-numeric vehicleWeight counts as missing.
                if ((vehicleWeight != null && vehicleWeight != 0.0) ||
                    !TextUtils.equals(mData.hugeOrderInfo.freightType, "0")) {
                    DeliverOrderHistoryFreightDialog(
                        getViewModel(BaseViewModel::class.java),
                        ReqQueryOrderHistoryFreight(
                            despatchPro = mData.hugeOrderAddressInfo.despatchPro,
                            despatchCity = mData.hugeOrderAddressInfo.despatchCity,
                            deliverPro = mData.hugeOrderAddressInfo.deliverPro,
                            deliverCity = mData.hugeOrderAddressInfo.deliverCity,
                            cargoName = mData.hugeCargoInfo.cargoName,
                        ),
                        mData.hugeOrderInfo.freightType,
                        mData.hugeCargoInfo.cargoCategory,
                        mOrderCommonInfo.distance,
                        "1",
                        weight = mData.hugeCargoInfo.weight,
                        vehicleWeight = mData.hugeOrderInfo.vehicleWeight,
                    ).show(this@DeliverAddOrderBatchFragmentV2)
                    ZStatistics.onViewClick("fbyd_fplhy","fbyd_fplhy_hzjck")
                } else {
                    showDialogToast("当前运费计算方式是批量货包车价，请填写每车指导吨数后使用该功能！")
                }
            }

            override fun onClick() {
                handleCheckResult(
                    checkEnableTotalAmount(mData)
                )
            }

            override fun onTextChanged(s: String): String {
                // Clearing the field skips both checks, so an empty amount can always be saved.
                if (s.isNotEmpty()) {
                    if (!handleCheckResult(
                            checkFreightCalculationBase(mData)
                        )
                    ) {
                        // Returning an empty string tells the view that the input was rejected;
                        // totalAmount stays unchanged.
                        return ""
                    }
                    // 校验结算费率
                    if (!handleCheckResult(
                            checkSettleRateEmpty(mData,mOrderCommonInfo),
                            errorFun = { handleSettleRateEmpty() }
                        )
                    ) return ""
                }
                mData.hugeOrderInfo.totalAmount = s
                refreshSdOilCard()
                queryPolicy(s)
                refreshOilRewardInfo()
                queryElectricityMoney()
                queryNewEnergyMoney()
                queryPersonPolicy()
                // The value returned here is what the view shows as the real total computed from
                // mData.
                return formatRealTotalMoney(mData)
            }


            override fun onClickView1(s: String): String {
                // totalAmount is saved before the checks run, so a rejected input still leaves the
                // typed value in mData.
                mData.hugeOrderInfo.totalAmount = s
                if (!handleCheckResult(
                        checkFreightCalculationBase(mData)
                    )
                ) return ""
                if (!handleCheckResult(
                        checkSettleRateEmpty(mData,mOrderCommonInfo),
                        errorFun = { handleSettleRateEmpty() }
                    )
                ) return ""
                // The driver's pre-tax amount is derived from the owner total using the current
                // settle rate; the two fields are kept in step in both directions.
                mData.hugeOrderInfo.consignorNoTaxMoney =
                    formatDriverMoney(mData, mOrderCommonInfo.settleRateData.toString())
                refreshOilRewardInfo()
                queryElectricityMoney()
                queryNewEnergyMoney()
                queryPersonPolicy()

                return mData.hugeOrderInfo.consignorNoTaxMoney
            }

            override fun onClickView2(s: String): String {
                // This is the reverse of onClickView1: the owner total is recomputed from the
                // driver amount using the same settle rate.
                mData.hugeOrderInfo.consignorNoTaxMoney = s
                if (!handleCheckResult(
                        checkFreightCalculationBase(mData)
                    )
                ) return ""
                if (!handleCheckResult(
                        checkSettleRateEmpty(mData,mOrderCommonInfo),
                        errorFun = { handleSettleRateEmpty() }
                    )
                ) return ""
                mData.hugeOrderInfo.totalAmount =
                    formatOwnerMoney(mData, mOrderCommonInfo.settleRateData.toString())
                refreshOilRewardInfo()
                queryElectricityMoney()
                queryNewEnergyMoney()
                queryPersonPolicy()
                return mData.hugeOrderInfo.totalAmount
            }

            override fun onFreightCalculationBasisClick(
                freightCalculationBase: String,
                radioStr: String?,
            ) {
                mData.hugeOrderInfo.freightCalculationBase = freightCalculationBase
            }
        })

        // 报价结束时间
        requireView().findViewById<InputViewClick>(R.id.input_offer_time_end).setListener(object :
            InputViewClick.Listener {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverNewGoodsNormalDialog.chooseTimeDialog(
                    context,
                    "报价结束时间",
                    getExpectTimeCalender(mData),
                ) {
                }
            }
        })
        // 货物价值
        requireView().findViewById<AddBatchCargoMoneyView>(R.id.batch_cargo_money_view).setListener(object :
            AddBatchCargoMoneyView.Listener{
            override fun onClick() {
                if (!handleCheckResult(
                        checkEnableTotalAmount(mData)
                    )
                ) return
            }

            override fun onTextChanged(s: String): String {
                //保存原始输入值
                mData.hugeOrderInfo.cargoMoney = s
                mData.hugeOrderInfo.cargoUnitMoney = s
                //重新刷新保险这些
                queryPolicy(s)
                return formatCargoMoney(mData)
            }

        })

        requireView().findViewById<AddOrderPersonPolicyView>(R.id.add_order_person_policy_view).setListener(object : AddOrderPersonPolicyView.Listener{
            override fun onClickInfo() {
                DialogBuilder().apply {
                    setTitle("提示")
                    setMessage("意外身故、残疾最高保障10万，意外医疗保障1万；保障在驾驶、乘坐或为维护车辆继续运行（仅包括加油、加水、故障修理、换胎）以及装卸货、在服务区休息期间时受到意外伤害，保障时间为从摘单开始至货物运输到目的地交货为止，最长不超过7天")
                    setGravity(Gravity.LEFT)
                    setHideCancel(true)
                    setOKTextListener("我知道了") { dialog, _ -> dialog.dismiss() }
                    showDialog(this)
                }
            }

            override fun onCheckPolicyMoney(check: Boolean) {
                // The checkbox is stored as "1" or "0".
                mData.hugeOrderInfo.personPolicyFlag = if (check) "1" else "0"
                refreshPersonPolicyFlag()
            }

        })
        // 选择运费保险,车货保险
        requireView().findViewById<AddOrderPolicyView>(R.id.add_batch_order_policy_view).setListener(object :
            AddOrderPolicyView.Listener {

            override fun canClickPolicy(policy: Boolean): Boolean {
                if (policy) {
                    if (!handleCheckResult(
                            checkEnablePolicyFlag(mData)
                        )
                    ) return false
                    mData.hugeOrderInfo.changePolicyToCarrier = "0"
                    // 跳转保险页面
                    DeliverAddOrderPolicyActivity.start(
                        this@DeliverAddOrderBatchFragmentV2,
                        mData.hugeCargoInfo,
                        formatCargoMoney(mData),
                        formatRealTotalMoneyV1(mData),
                        mData.hugeOrderInfo.orderModel,
                        mData.hugeOrderInfo.changePolicyToCarrier,
                        JsonUtil.toJson(mData.hugeOrderAddressInfo),
                        computeGuideNum(mData),//这里拿到的是指导车次数
                        mData.hugeOrderInfo.vehicleNum,
                        mData.hugeOrderInfo.freightType,
                        mData.hugeOrderInfo.coldChainTransportationType,
                        mData.hugeOrderInfo.consignorNoTaxMoney,
                        mData.hugeOrderInfo.freightCalculationBase,
                        requestCode = 72
                    )
                    // Returning false keeps the insurance switch unchanged; it is updated when the
                    // policy page returns its result for request code 72.
                    return false
                } else {
                    // Turning insurance off resets every related field to its default, with one
                    // policy time and no transfer to the carrier, so no stale choice is carried
                    // over.
                    mData.hugeOrderInfo.policyFlag = "0"
                    mData.hugeOrderInfo.changePolicyToCarrier = "0"
                    mData.hugeOrderInfo.agreeChangePolicyToCarrier = false
                    mData.hugeOrderInfo.policyTimes = "1"
                    refreshCargoMoneyGuaranteeLeft("")
                    refreshPolicyFlag()
                }
                return false
            }

            override fun onDataChange(data: AddOrderPolicyView.ViewData) {
                // The view values are copied into mData first, so they persist even when the V1
                // check then blocks the policy query.
                mData.hugeOrderInfo.policyFlag = data.policyFlag
                mData.hugeOrderInfo.changePolicyToCarrier = data.changePolicyToCarrier
                mData.hugeOrderInfo.agreeChangePolicyToCarrier = data.agreeChangePolicyToCarrier

                if (!handleCheckResult(
                        checkEnablePolicyFlagV1(mData)
                    )
                ) return
                queryPolicy(mData.hugeOrderInfo.totalAmount)
            }

            override fun onClickView2(): Boolean {
                refreshCargoMoneyGuaranteeLeft("")
                return true
            }

            override fun onClickView1(): Boolean {
                return true
            }

            override fun onClickLookPolicyDetail() {
                // 跳转保险页面
                DeliverAddOrderPolicyActivity.start(
                    this@DeliverAddOrderBatchFragmentV2,
                    mData.hugeCargoInfo,
                    formatCargoMoney(mData),
                    formatRealTotalMoneyV1(mData),
                    mData.hugeOrderInfo.orderModel,
                    mData.hugeOrderInfo.changePolicyToCarrier,
                    JsonUtil.toJson(mData.hugeOrderAddressInfo),
                    computeGuideNum(mData),//这里拿到的是指导车次数
                    mData.hugeOrderInfo.vehicleNum,
                    mData.hugeOrderInfo.freightType,
                    mData.hugeOrderInfo.coldChainTransportationType,
                    mData.hugeOrderInfo.consignorNoTaxMoney,
                    mData.hugeOrderInfo.freightCalculationBase,
                    true,
                    72
                )
            }

        })

        // 是否需要冷链运输
        requireView().findViewById<InputViewCheckV2>(R.id.input_batch_cold_luck).setListener(object :
            InputViewCheckV2.Listener {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String,
            ): Boolean {

                when (check) {
                    1 -> {
                        if (!handleCheckResult(
                                checkEnablePlatformSelectedCar(mData, 5)
                            )
                        ) return false
                        if (!handleCheckResult(
                                checkEnableColdLuck(mData, 1)
                            )
                        ) return false
                        mData.hugeOrderInfo.coldChainTransportationType = "1"
                    }
                    2 -> { //不需要
                        // Choosing "not needed" also drops the cold-chain details, so temperature
                        // and humidity are not submitted for a non-cold order.
                        mData.hugeOrderInfo.coldChainTransportationType = "0"
                        // 需要清除
                        mData.coldChainInfo = null
                    }
                }
                // 刷新冷链和保险
                refreshColdLuck()
                refreshPolicyFlag()
                // Returning true lets the view apply the selection, which happens only after the
                // checks above pass.
                return true
            }
        })


        //平台指定发车 是否勾选
        requireView().findViewById<InputViewCheckV2>(R.id.input_batch_platform_selected_vehicle_source).setListener(object:
            InputViewCheckV2.Listener{
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                when(check){
                    1 -> {
                        // When this cached flag is on, the platform rule check runs directly;
                        // refusing it takes the "no" path, and passing it confirms "yes" without a
                        // dialog.
                        if(AppCacheManager.getCacheEditServer().getString("PLATFORM_SELECTED_NOT_SUPPORT_COM_BATCH", "0").isTrue()){
                            if (!handleCheckResult(
                                    checkEnablePlatformSelectedCar(mData, 1),cancelFun = { onConfirmPlatformNo() }
                                )
                            ) return false
                            onConfirmPlatformYes()
                        }else{
                            DeliverOrderPreferredServiceDialog(getViewModel(BaseViewModel::class.java))
                                .setCancelListener { }
                                .setConfirmListener { }
                                .setOnRuleClickListener { }
                                .show(this@DeliverAddOrderBatchFragmentV2)
                        }
                    }
                    2 -> onConfirmPlatformNo()
                   }
                // Returning false means the view does not take the tap itself; the selection is
                // applied by onConfirmPlatformYes and onConfirmPlatformNo.
                return false
            }

            override fun onClickTitleRight(viewId: Int, view: InputViewCheckV2) {
                DeliverPlatformRuleConfirmDialog(getViewModel(BaseViewModel::class.java))
                    .setOnRuleClickListener { }
                    .show(this@DeliverAddOrderBatchFragmentV2)
            }
        })

        // 指导装车时间段开始
        requireView().findViewById<InputViewClick>(R.id.input_batch_plan_time_start).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                TimePickerUtilV1.showComm(context,"选择最早装货时间", null, 24) {
                }
            }

        })
        // 指导装车时间段结束
        requireView().findViewById<InputViewClick>(R.id.input_batch_plan_time_end).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                TimePickerUtilV1.showComm(context,"选择最晚装货时间", null, 24) {
                }
            }

        })

        //温度范围
        requireView().findViewById<InputViewClick>(R.id.input_batch_temperature_control).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                val list: MutableList<TemperatureControlType> = TemperatureControlType.values().toMutableList()
                TemperatureRangeDialog.instance(list)
                    .setSelected(
                        TemperatureControlType.Companion.fromValue(setColdData(mData).temperatureControl)
                    )
                    .setCustomTemperature(setColdData(mData).temperatureMin, setColdData(mData).temperatureMax)
                    .setClick { _, _, _, _ ->
                    }
                    .show(this@DeliverAddOrderBatchFragmentV2)
            }
        })

        //湿度范围
        requireView().findViewById<AddOrderHumidityRangeView>(R.id.addBatchOrderHumidityRangeView2).setOnTextChangedListener({minText, maxText ->
            setColdData(mData).humidityMin = minText
            setColdData(mData).humidityMax = maxText
        })

        //押回单
        requireView().findViewById<AddOrderDepositView>(R.id.batchAddOrderDepositView).let{ view ->
            view.setClick1 {
                getViewModel()?.queryOrderReceipt()
            }

            view.setClick2 {
                // Choosing no receipt replaces the receipt info with a fresh object, dropping any
                // type, amount or address entered before.
                mData.hugeOrderInfo.receiptFlag = "0"
                mData.hugeOrderReceiptInfo = OrderReceiptInfo()
                refreshReceipt()
                view.setWarningV1(false)
            }

            view.setClick3 {
                DeliverNewGoodsReceiptDialog().show(this@DeliverAddOrderBatchFragmentV2)
            }

            view.setClick4 {
                DeliverReceiptMainActivity.start(
                    this@DeliverAddOrderBatchFragmentV2,
                    getReceiptAddress(mData),70,
                    true)
            }
            // 定额类型
            view.setClick5 {
                // Switching the receipt type clears receiptMoney, so an amount entered under the
                // other type is not reused.
                mData.hugeOrderReceiptInfo.receiptType = "1"
                //这个值随着后面金额联动
                mData.hugeOrderReceiptInfo.receiptMoney = ""
                refreshReceipt()
            }

            // 比例类型
            view.setClick6 {
                mData.hugeOrderReceiptInfo.receiptType = "2"
                //这个值随着后面金额联动
                mData.hugeOrderReceiptInfo.receiptMoney = ""
                refreshReceipt()
            }

            view.setInput1 {
                it.run {
                    mData.hugeOrderReceiptInfo.receiptMoney = this
                    view.setWarningV3(false)
                    //定额
                    if ( this.isNotEmpty() && mOrderCommonInfo.receiptMaxFixed.isNotEmpty() && this.toDouble() > mOrderCommonInfo.receiptMaxFixed.toDouble()){
                        mOrderCommonInfo.receiptMaxFixed
                    }else{
                        ""
                    }
                }
            }

            view.setInput2 {
                it.run {
                    mData.hugeOrderReceiptInfo.receiptMoney = this
                    view.setWarningV4(false)
                    //比例
                    if (this.isNotEmpty() && mOrderCommonInfo.receiptMaxRatio.isNotEmpty() && this.toDouble() > mOrderCommonInfo.receiptMaxRatio.toDouble()){
                        mOrderCommonInfo.receiptMaxRatio
                    }else{
                        ""
                    }
                }
            }

        }

        // 油卡、气卡
        requireView().findViewById<OilCardView>(R.id.oilCardView).let { view ->
            view.setShowRule(true)
            view.setListener(object : OilCardView.Listener {

                override fun onFillFixedAmount(fillFixedAmount: String) {
                    // The value is saved even when it is empty or fails validation; validation
                    // only shows a toast and a warning.
                    mData.hugeOrderInfo.oilFixedCredit = fillFixedAmount
                    if (fillFixedAmount.isEmpty()) return
                    // Validation is pointless until there is a freight quote, so a non-numeric
                    // real total counts as zero and triggers the prompt.
                    val realTotalMoney = formatRealTotalMoney(mData).toDoubleOrNull() ?: 0.0
                    if (realTotalMoney <= 0.0) {
                        showToast("请输入运费报价")
                        return
                    }
                    // 固定额度
                    val regex = "^[1-9]\\d*|0$".toRegex()
                    if (!regex.matches(fillFixedAmount)) {
                        showToast("固定额度必须为大于0的正整数")
                        requireView().findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                    }
                }

                override fun onGasFixedAmount(fillFixedAmount: String) {
                    mData.hugeOrderInfo.gasFixedCredit = fillFixedAmount
                    if (fillFixedAmount.isEmpty()) return
                    val realTotalMoney = formatRealTotalMoney(mData).toDoubleOrNull() ?: 0.0
                    if (realTotalMoney <= 0.0) {
                        showToast("请输入运费报价")
                        return
                    }
                    // 固定额度
                    val regex = "^[1-9]\\d*|0$".toRegex()
                    if (!regex.matches(fillFixedAmount)) {
                        showToast("固定额度必须为大于0的正整数")
                        requireView().findViewById<OilCardView>(R.id.oilCardView).setWarning1(true)
                    }
                }

                override fun onClickFixed(): Boolean {
                    if (!handleCheckResult(
                            checkEnableOilFixedCredit(mData)
                        )
                    ) return false
                    return true
                }

                override fun onDataChange(data: OilCardView.ViewData) {
                    setOidData(mData, data,mOrderCommonInfo.isSupportEnergy)
                    refreshOilRewardInfo()
                }
            })
            view.setShowRuleBlock {
                DeliverOrderOilDialog().show(this@DeliverAddOrderBatchFragmentV2)
            }
        }

        // 补贴电车
        requireView().findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view).setListener(object : AddOrderElectricityView.Listener{
            override fun onDataChange(viewData: AddOrderElectricityView.ViewData) {
                setElectricityData(mData, viewData,mOrderCommonInfo.isSupportEnergy)
                val reqData = setReqQueryEnergyRewardInfoByPublishV1(mData)
                // The reward query runs only when the electricity type is zero and the request
                // carries a total amount greater than zero.
                val zero = StringUtils.isZero(viewData.pbElectricityType) && reqData.totalAmount.isNotNullOrNotEmptyAddBigZero()
                val energyConfig = StringUtils.isTwo(mRspEnergyConfigInfo.newEnergyConfig) || mRspEnergyConfigInfo.newEnergyConfig.isTrue()
                // When the energy config is off, the subsidy fields are nulled and pushed back
                // into the view instead of being queried.
                if (zero && energyConfig) {
                    getViewModel(DeliverAddOrderBatchModelV2::class.java).queryEnergyRewardInfoByPublishV1(reqData)
                } else if (zero) {
                    mData.hugeOrderInfo.pbElectricityFlag = null
                    mData.hugeOrderInfo.pbElectricityRatio = null
                    mData.hugeOrderInfo.pbElectricityMoney = null
                    // 重置补贴电车的数据值
                    requireView().findViewById<AddOrderElectricityView>(R.id.batch_add_order_electricity_view).onLinkageData(mData.hugeOrderInfo)
                }
                queryElectricityMoney()
            }
        })
        // 新能源优惠
        requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).setListener(object : AddOrderNewEnergyView.Listener{
            override fun onDataChange(viewData: AddOrderNewEnergyView.ViewData) {
                setNewEnergyData(mData, viewData,mOrderCommonInfo.isSupportEnergy)
                val reqData = setReqQueryEnergyRewardInfoByPublishV2(mData)
                // Same rule as the electricity view: type zero together with a positive total
                // triggers the reward query.
                val zero = StringUtils.isZero(viewData.pbNewEnergyType) && reqData.totalAmount.isNotNullOrNotEmptyAddBigZero()
                val energyConfig = StringUtils.isTwo(mRspEnergyConfigInfo.newEnergyConfig) || mRspEnergyConfigInfo.newEnergyConfig.isTrue()
                if (zero && energyConfig) {
                    getViewModel(DeliverAddOrderBatchModelV2::class.java).queryEnergyRewardInfoByPublishV2(reqData)
                } else if (zero) {
                    mData.hugeOrderInfo.pbNewEnergyFlag = null
                    mData.hugeOrderInfo.pbNewEnergyRatio = null
                    mData.hugeOrderInfo.pbNewEnergyMoney = null
                    // 重置新能源的数据值
                    requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).onLinkageData(mData.hugeOrderInfo)
                }
                // Type two asks for the preferential data; any other type clears the preferential
                // display.
                if (StringUtils.isTwo(viewData.pbNewEnergyType)) {
                    getViewModel(DeliverAddOrderBatchModelV2::class.java).queryEnergyRewardInfoByPublishV4(reqData)
                }else {
                    requireView().findViewById<AddOrderNewEnergyView>(R.id.batch_add_order_new_energy_view).refreshNewEnergyPreferential(null)
                }
            }

            override fun showRuleBlock() {
                DialogBuilder().apply {
                    setHideCancel(true)
                    setTitle("提示")
                    setMessage("请选择新能源比例")
                    setOKText("我知道了")
                    showDialog(this)
                }
            }
        })

        // 联系人
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_name).setListener(object :
            InputViewEdit.Listener {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                mData.hugeOrderInfo.contactName = s
                requireView().findViewById<InputViewEdit>(R.id.edit_contact_name)
                    .setWarning(false)
            }
        })

        // 联系电话
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone).setInputType(InputType.TYPE_CLASS_NUMBER)
        requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone).setListener(object :
            InputViewEdit.Listener {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                mData.hugeOrderInfo.contactPhone = s
                requireView().findViewById<InputViewEdit>(R.id.edit_contact_phone).setWarning(
                    false
                )
            }
        })

        // 摘单咨询电话
        requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setInputType(InputType.TYPE_CLASS_NUMBER)
        requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setListener(object :
            InputViewEditV2.Listener {
            override fun onTextChanged(viewId: Int, view: InputViewEditV2, s: String) {
                mData.hugeOrderInfo.delistConsultMobile = s
                requireView().findViewById<InputViewEditV2>(R.id.input_zdzxdh).setWarning(false)
            }
        })

        // 结算咨询电话
        requireView().findViewById<InputViewEdit>(R.id.input_jszxdh).setListener(object :
            InputViewEdit.Listener {
            override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                mData.hugeOrderInfo.settleConsultMobile = s
            }
        })

        // 装卸货要求
        requireView().findViewById<InputViewClick>(R.id.input_zxhyq).setListener(object  :
            InputViewClick.Listener{
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Unit, preset config and platform-selected source are copied into loadFeeInfo
                // before it is serialized, so the requirements page sees the current values.
                mData.loadFeeInfo.unit = mData.hugeCargoInfo.unit
                mData.loadFeeInfo.consignorPresetConfigEnable = mOrderCommonInfo.consignorPresetConfigEnable
                mData.loadFeeInfo.platformSelectedVehicleSource = mData.hugeOrderInfo.platformSelectedVehicleSource
                DeliverAddOrderZXHYQActivityV2.start(
                    this@DeliverAddOrderBatchFragmentV2,
                    mOrderCommonInfo.promptTypeList ?: arrayListOf(),
                    JsonUtil.toJson(mData.loadFeeInfo),
                    mData.hugeOrderInfo.prompt,
                    mData.hugeOrderInfo.despatchQueueWaitTime,
                    EnumAddOrderCargoType.BATCH.value,
                    73)
            }

        })

        requireView().findViewById<InputViewClick>(R.id.input_zdybh).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // For business source "2" the custom-number field does not open.
                if (TextUtils.equals("2", mJumpData.getBusinessSource())) return

                DeliverAddOrderZDYBHActivityV2.start(
                    this@DeliverAddOrderBatchFragmentV2,
                    mData.hugeOrderInfo.getSelfComment(),
                    74
                )
            }
        })

        // 订单标记
        requireView().findViewById<InputViewClick>(R.id.input_order_mark_batch).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverAddOrderMarkActivityV2.start(
                    this@DeliverAddOrderBatchFragmentV2,
                    mData.hugeOrderInfo.orderMark,
                    90
                )
            }

        })

        //亏吨规则
        requireView().findViewById<InputViewClick>(R.id.input_order_loss).setListener(object :
            InputViewClick.Listener {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverNewGoodsLossDialog.instance()
                    .setOnSelectTonRuleListener { }
                    .setTonRuleId(mData.hugeOrderInfo.tonRuleId)
                    .setTonRuleData(mRspQueryTonRuleByCargoName.tonRuleList)
                    .show(this@DeliverAddOrderBatchFragmentV2)
            }
        })

        //加扣款项
        requireView().findViewById<InputViewClick>(R.id.input_add_deductions).setListener(object :
            InputViewClick.Listener{
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverOrderDeductMoneyActivity.jumpPage(
                    this@DeliverAddOrderBatchFragmentV2,
                    JsonUtil.toJson(mData.hugeOrderDeductionDtos),
                    85
                )
            }

        })

        // 选择抹零类型弹框
        requireView().findViewById<AddOrderWipeMoneyView>(R.id.addOrderWipeMoneyViewNormal).let { view ->
            view.setClickBlock {
                ChooseDialogV1.instance(getOrderPriceList())
                    .setFlatMap {
                        it
                    }
                    .setClick { s, i ->
                    }
                    .show(this@DeliverAddOrderBatchFragmentV2)
            }

            view.setClickBlockV1 {type,ignoreSmallChangeFlag ->
                mData.hugeOrderInfo.ignoreSmallChangeType = type
                mData.hugeOrderInfo.ignoreSmallChangeFlag = ignoreSmallChangeFlag
                refreshWipeMoneyView()
            }
        }

        // 子单运输时效
        requireView().findViewById<AddOrderSubSingleTimelinessControlView>(R.id.addOrderSubSingleTimelinessControlView).let {
                view ->
            view.setBlock1 {
                mData.hugeOrderInfo.subTransportTimeLimit = it
            }
            view.setBlock2 {
                DialogBuilder()
                    .setHideCancel(true)
                    .setTitle("提示")
                    .setOkListener { dialog, _ -> dialog.dismiss() }
                    .setOKText("我知道了")
                    .setMessage("子单运输时效要求为运单成交至司机卸货最长天数，该信息将在承运方摘单时展示。")
                    .run {
                        showDialog(this)
                    }
            }
        }

        //预计运费费率
        requireView().findViewById<TextView>(R.id.tvExpectedFreightRate).let {
            ViewUtil.setVisible(it, false)
        }

        // 推送方式
        requireView().findViewById<InputViewClick>(R.id.inputExpectedFreightRate).let {
            it.setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    val list = mutableListOf<String>().apply {
                        add("实时推送")
                        add("统一推送")
                    }

                    ChooseDialogV1.instance(list as List<String>)
                        .setTitle("请选择推送方式")
                        .setChoose(view.content)
                        .setClick { s, i ->
                            when (i) {
                                3 -> {
                                    mData.hugeOrderInfo.pushMode = 1
                                }
                                else -> {
                                    mData.hugeOrderInfo.pushMode = 0
                                }
                            }
                        }
                        .show(this@DeliverAddOrderBatchFragmentV2)
                }
            })
        }

        // 司机咨询
        requireView().findViewById<InputViewCheckV2>(R.id.input_consultation).setListener(object : InputViewCheckV2.Listener() {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                when(check){
                    1 -> {
                        // Radio 1 stores "0" and radio 2 stores "1"; the stored value is the
                        // reverse of the radio index.
                        mData.hugeOrderInfo.driverConsultSwitch = "0"
                    }

                    2 -> mData.hugeOrderInfo.driverConsultSwitch = "1"
                }
                requireView().findViewById<InputViewCheckV2>(R.id.input_consultation).setWarning(false)
                refreshMobileV1()
                return true
            }

        })

        //战略物资
        requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material).setListener(object :
            InputViewCheckV2.Listener {
            override fun onClickCheck(
                viewId: Int,
                view: InputViewCheckV2,
                check: Int,
                radioStr: String
            ): Boolean {
                when(check){
                    1 -> {
                        // Radio 1 stores "0" and radio 2 stores "1"; the stored value is the
                        // reverse of the radio index.
                        mData.hugeOrderInfo.showDisplayFlag = "0"
                    }

                    2 -> mData.hugeOrderInfo.showDisplayFlag = "1"
                }
                requireView().findViewById<InputViewCheckV2>(R.id.input_strategic_material).setWarning(false)
                refreshStrategicMaterial()
                return true
            }
        })

        //车辆数量
        requireView().findViewById<InputViewEditV2>(R.id.batch_car_num).setInputType(InputType.TYPE_CLASS_NUMBER)
        requireView().findViewById<InputViewEditV2>(R.id.batch_car_num).setListener(object :
            InputViewEditV2.Listener {
            override fun onTextChanged(viewId: Int, view: InputViewEditV2, s: String) {
                // The vehicle count is saved before the guide count and the reward, policy and
                // subsidy queries, because they read it from mData.
                mData.hugeOrderInfo.vehicleNum = s
                requireView().findViewById<InputViewEditV2>(R.id.batch_car_num).setWarning(false)
                // 指导车辆数
                refreshGuideCarNum()
                refreshOilRewardInfo()
                queryElectricityMoney()
                queryNewEnergyMoney()
                queryPolicy(s)

                queryPersonPolicy()

            }

        })

        // 大宗商品散货
        requireView().findViewById<AddBatchOrderBigCargoView>(R.id.addOrderBigCargoView).let {
                view ->
            view.setAddOrderBigCargoViewBlock {
                mData.hugeOrderInfo.bulkCargoFlag = it
                // Turning bulk cargo off needs no check; turning it on must pass the
                // platform-selected and cold-chain checks, or the flag is forced back to "0".
                if (it== "0") {
                    refreshAddOrderBigCargoView()
                }else{
                    if (!handleCheckResult(
                            checkEnablePlatformSelectedCar(mData,3)
                        )
                    ) {
                        // The flag was stored before the check ran, so it has to be reset here
                        // before the view redraws.
                        mData.hugeOrderInfo.bulkCargoFlag = "0"
                        refreshAddOrderBigCargoView()
                    } else {
                        if (!handleCheckResult(
                                checkEnableColdLuck(mData, 3)
                            )
                        ){
                            mData.hugeOrderInfo.bulkCargoFlag = "0"
                            refreshAddOrderBigCargoView()
                        } else {
                            refreshAddOrderBigCargoView()
                        }
                    }
                }
            }
            view.setViewClickBlock { msg ->
                DeliverOrderBigCargoDialog(msg).show(this@DeliverAddOrderBatchFragmentV2)
            }
        }
    }
}
