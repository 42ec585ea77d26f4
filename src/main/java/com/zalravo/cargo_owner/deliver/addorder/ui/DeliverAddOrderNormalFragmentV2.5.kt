package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.oilGesEmpty
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverOrderRecommendedCarModelsDialog
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.ReadJustPriceRuleVos
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryChildArray
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQuerySubConsignorUser
import com.zalravo.cargo_owner.deliver.addorder.req.comm.setDataReq37QueryOilRewardInfoByPublish
import com.zalravo.cargo_owner.deliver.addorder.req.normal.DeliverChildInfo
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.checkOrderMode
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.formatRealTotalMoney
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAppointCarrierList
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReqQueryEnergyRewardInfoByPublishV1
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReqQueryEnergyRewardInfoByPublishV2
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnablePolicyFlag
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkQueryElectricity
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkQueryNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkQueryPolicy
import com.zalravo.cargo_owner.deliver.addorder.ui.normal.handleCheckResult
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.comm.dialog.ChooseDialogV4
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.lib_zstatistics.sdk.ZStatistics

open class DeliverAddOrderNormalFragmentV2 : DeliverAddOrderNormalView<DeliverAddOrderNormalModelV2>(),
    DeliverAddOrderTabLoadContract {

    private var readJustPriceRuleVos: List<ReadJustPriceRuleVos>? = null

    private fun initStepView() {

        requireView().findViewById<View>(R.id.setup_price_change_view).setOnClickListener {

            // The rule dialog opens from the callback, after the drop list has been queried.
            queryReadjustPricesRuleDropList {
                ChooseDialogV1.instance(readJustPriceRuleVos)
                    .setClick(readjustRuleClickListener)
                    .show(this)
            }

        }

        //可设置推荐车型
        (fun(o: Any) {
            DeliverOrderRecommendedCarModelsDialog(
                getMOrderCommonInfo().recommendVehicleList,
                recommendedCarModelsListener
            ).show(
                this
            )
        }).apply {
            requireView().findViewById<View>(R.id.view_selected_car_model).setOnClickListener { this.invoke(it) }
        }

        // The count is validated 350 ms after typing stops. A value over the limit or below one
        // only shows a toast, leaves the text as typed, and does not update batchPublishNum.
        requireView().findViewById<EditText>(R.id.et_order_num)
            .afterTimeListener(350L, onCall = { sequence -> }, doInMain = { sequence ->
                val limit = getMOrderCommonInfo().batchPublishLimit.toIntOrNull() ?: 20
                val num = requireView().findViewById<EditText>(R.id.et_order_num).text.toString().toIntOrNull() ?: 1
                if (num > limit) {
                    showDialogToast("批量发单每次限制${limit}单")
                } else if (num > 0) {
                    // Stores the raw typed text, not the parsed num. For an entry that parses it
                    // holds the same digits.
                    getMData().orderInfo.batchPublishNum = sequence.toString()
                } else {
                    showDialogToast("批量发单每次最少一单")
                }
            })

        requireView().findViewById<View>(R.id.tv_btn_add).setOnClickListener {
            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_fdsj")
            // A businessSource of "2" stops the count here, so adding orders is blocked before the
            // limit check runs.
            if (TextUtils.equals("2", getMJumpData().businessSource)) {
                showDialogToast("商贸质押运单每次限制1单")
                return@setOnClickListener
            }
            val limit = getMOrderCommonInfo().batchPublishLimit.toIntOrNull() ?: 20
            // Adds one to the typed count before checking the limit, so with the default limit of
            // 20 a field showing 20 is refused, while 19 becomes 20.
            val num = (requireView().findViewById<EditText>(R.id.et_order_num).text.toString().toIntOrNull() ?: 1) + 1
            if (num > limit) {
                showDialogToast("批量发单每次限制${limit}单")
                return@setOnClickListener
            }
            requireView().findViewById<EditText>(R.id.et_order_num).setText(num.toString())
            getMData().orderInfo.batchPublishNum = num.toString()
        }
        requireView().findViewById<View>(R.id.tv_sub_add).setOnClickListener {
            ZStatistics.onViewClick("fbyd_fpthy", "fbyd_fpthy_fdsjian")
            // Subtracting from 1 gives 0, which is refused, so the field never goes below one
            // through this button.
            val num = (requireView().findViewById<EditText>(R.id.et_order_num).text.toString().toIntOrNull() ?: 1) - 1
            if (num <= 0) {
                showDialogToast("批量发单每次最少一单")
            } else {
                requireView().findViewById<EditText>(R.id.et_order_num).setText(num.toString())
                getMData().orderInfo.batchPublishNum = num.toString()
            }
        }
    }

    /**
     * Choosing the platform vehicle source resets bulk cargo, order mode, social selection,
     * appointed carriers and cold chain first. The refreshes below then read these cleared values,
     * so they must stay after the resets.
     */
    fun onConfirmPlatformYes() {
        getMData().orderInfo.bulkCargoFlag = "0"
        getMData().orderInfo.bulkCargoAttachment = ""

        getMData().orderInfo.orderModel = "0"
        getMData().orderInfo.selectSocial = "0"
        getMData().setAppointCarrierList(emptyList(), emptyList(), getMOrderCommonInfo())

        getMData().orderInfo.coldChainTransportationType = "0"
        getMData().coldChainInfo = null


        getMData().orderInfo.platformSelectedVehicleSource = "1"
        refreshPlatformSelectedVehicleSource()
        // Forces order mode 1 and reruns every money, rule and policy refresh that depends on it.
        refreshOrderModelCar(1)
        refreshColdLuck()
        refreshAddOrderBigCargoView()
        refreshMobileV1()
        refreshZXHYQ()
        refreshDespatchTime()
        calculateDuplicateSource()
    }

    /**
     * Unlike the yes branch, this keeps the current order mode, carriers and cold-chain data and
     * only refreshes the views tied to the vehicle source.
     */
    fun onConfirmPlatformNo() {
        getMData().orderInfo.platformSelectedVehicleSource = "0"
        refreshPlatformSelectedVehicleSource()
        refreshMobileV1()
        refreshZXHYQ()
        refreshDespatchTime()
    }

    // 切换下单模式，并刷新与之相关的各项视图与政策信息
    private fun refreshOrderModelCar(check: Int) {
        getMData().checkOrderMode(check, getMOrderCommonInfo()).apply {
            refreshCargoMoneyGuaranteeLeft("")
            refreshOrderModel()
            refreshElectricityView()
            refreshNewEnergyView()
            refreshTotalAmount()
            refreshCargoMoney()
            refreshLanBiaoJia()
            refreshRule()
            refreshBidRuleCheck()
            refreshBidRule()
            refreshExpectTime()
            refreshSdOilCard()

            refreshInputExpectedFreightRate()

            refreshReceipt()

            // Policy info is requested only when checkEnablePolicyFlag returns an empty result.
            // queryPersonPolicy runs in either case.
            if (checkEnablePolicyFlag(getMData(), getMOrderCommonInfo()).isEmpty()) {
                viewModel?.queryOrderPolicyInfoChangeModel(
                    getMData(),
                    getMOrderCommonInfo().giftMoney,
                    getMData().orderInfo.cargoMoney
                )
            }
            queryPersonPolicy()
        }
    }

    private fun queryElectricityMoney() {
        val publishV1 = getMData().setReqQueryEnergyRewardInfoByPublishV1()
        // On a failed check the view gets null so no stale electricity discount stays shown. The
        // request object is built even when it ends up unused.
        if (handleCheckResult(checkQueryElectricity(getMData(), getMOrderCommonInfo()))) {
            viewModel!!.queryEnergyRewardInfoByPublishV3(publishV1)
        } else {
            requireView().findViewById<AddOrderElectricityView>(R.id.normal_add_order_electricity_view)
                .refreshNewEnergyPreferential(null)
        }
    }

    private fun queryNewEnergyMoney() {
        val publishV1 = getMData().setReqQueryEnergyRewardInfoByPublishV2()
        if (handleCheckResult(checkQueryNewEnergy(getMData(), getMOrderCommonInfo()))) {
            viewModel!!.queryEnergyRewardInfoByPublishV4(publishV1)
        } else {
            requireView().findViewById<AddOrderNewEnergyView>(R.id.normal_add_order_new_energy_view)
                .refreshNewEnergyPreferential(null)
        }
    }


    // 满足条件时查询油气优惠信息，否则清空优惠展示
    private fun refreshOilRewardInfo() {
        // Both checks return without touching the discount display, so an earlier discount text
        // stays on screen when energy or oil config is off.
        if (!TextUtils.equals("1", getMOrderCommonInfo().isSupportEnergy())) return
        if (TextUtils.equals("0", getMOrderCommonInfo().oilConfig)) return
        if (getMData().orderInfo.oilGesEmpty()) {
            refreshOilGasPreferential("")
            return
        }
        // A total that is missing or non-numeric counts as 0.0, which clears the oil and gas
        // discount instead of sending a query.
        val formatRealTotalMoney = getMData().formatRealTotalMoney().toDoubleOrNull() ?: 0.0
        if (formatRealTotalMoney == 0.0) {
            refreshOilGasPreferential("")
            return
        }

        // When modeType is true the discount is cleared and no query is sent, even if the total is
        // positive.
        if (StringUtil.isTrue(getMData().orderInfo.modeType)) {
            refreshOilGasPreferential("")
            return
        }

        viewModel?.queryOilRewardInfoByPublish(Req37QueryOilRewardInfoByPublish().setDataReq37QueryOilRewardInfoByPublish(getMData()))
    }

    // 校验通过后查询政策信息，否则清空不支持原因
    fun queryPolicyInfo(origin: String?) {
        val checkQueryPolicy =
            checkQueryPolicy(getMData(), getPolicyTipsData().policyTipsFlagByCargoName, origin)
        if (handleCheckResult(checkQueryPolicy)) {
            viewModel?.queryOrderPolicyInfo(
                getMData(),
                getMOrderCommonInfo().giftMoney,
                origin
            )
        } else {
            // Clears the not-supported reason in all three holders so the hint and guarantee text
            // do not keep a reason from an earlier query.
            getPolicyTipsData().notSupportReason = ""
            getMOrderCommonInfo().notSupportReason = ""
            getMData().orderInfo.notSupportReason = ""
            refreshCargoMoneyGuaranteeLeft("")
            refreshPolicyHint()
        }
    }


    @LiveDataMatch
    open fun queryChildArraySuccess(data: MutableList<RspQueryChildArray>?) {
        // A null or empty list opens no dialog and leaves the current child selection unchanged.
        if (data.isNullOrEmpty()) return

        ChooseDialogV4.instance(data)
            .setTitle("选择可见子账号")
            .setFlatMap { it.childName ?: "" }
            .setFlatEquals { a, b -> TextUtils.equals(a?.childId, b?.childId) }
            .setChoose(data.firstOrNull { TextUtils.equals(it.childId, getMData().childId) })
            .setClick { t, _ ->
                if (t == null) {
                    getMData().childId = null
                    getMData().childName = null
                    getMData().childMobile = null
                } else {
                    getMData().childId = t.childId
                    getMData().childName = t.childName
                    getMData().childMobile = t.childMobile
                }
                refreshChildLook()
            }.show(this)
    }


    @LiveDataMatch
    open fun querySubConsignorUserListSuccess(data: MutableList<RspQuerySubConsignorUser>?) {
        if (data.isNullOrEmpty()) return

        ChooseDialogV1.instance(data)
            .setFlatMap {
                "${it.consignorChildName ?: ""} (${
                    if (it.consignorChildMobile.isNullOrEmpty()) "" else it.consignorChildMobile?.replace(
                        "(\\d{3})\\d{4}(\\d{4})".toRegex(),
                        "$1****$2"
                    )
                })"
            }
            .setClick { t, _ ->

                getMData().assignConsignorId = t.consignorChildId
                getMData().assignConsignorName = t.consignorChildName
                getMData().assignConsignorMobile = t.consignorChildMobile

                // The assigned consignor is stored twice, as flat fields and as a
                // DeliverChildInfo, and both are written from the same chosen entry.
                getMData().deliverChildInfo = DeliverChildInfo(
                    t.consignorChildId,
                    t.consignorChildName,
                    t.consignorChildMobile
                )

                refreshAssignConsignor()

            }.show(this)
    }


    private fun hasNormalOrderPermission(): Boolean {
        return SubUserAuthUtils.isChild()
    }

}
