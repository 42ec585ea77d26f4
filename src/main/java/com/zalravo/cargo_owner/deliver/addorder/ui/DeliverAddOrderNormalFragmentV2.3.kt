package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Intent
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNormalModelV2
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.req.ReqCalculateDuplicateSourceCache
import com.zalravo.cargo_owner.deliver.addorder.req.setCalculateDuplicateSourceCache
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskAreaV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqCheckCargoMoneyControl
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryFlyingOrderControlData
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setDetailsData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReceiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableColdLuck
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkNormalCalculateDuplicateSourceCache
import com.zalravo.cargo_owner.deliver.addorder.ui.normal.handleCheckResult
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTotalAmountView
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.address.receipt.DeliverReceiptMainActivity
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.FlyingSingleDialog
import com.zalravo.comm.ui.OnFlyingSingleClickListener
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.inputv2.InputViewClick

class DeliverAddOrderNormalFragmentV2 : DeliverAddOrderNormalView<DeliverAddOrderNormalModelV2>(),
        DeliverAddOrderTabLoadContract {

    //飞单弹框回调
    private class FlyingOrderControlClickListener(var baseRsp: BaseRsp<ReqQueryFlyingOrderControlData?>?
                                                  ,var confirmPublishAction: Runnable?
                                                  ,var fragment: DeliverAddOrderNormalFragmentV2) : OnFlyingSingleClickListener {

        override fun onActionClick(dialog: FlyingSingleDialog, code: String) {
            dialog.dismiss()
            // Codes "03" and "04" just close the dialog and drop the publish action; every other
            // code re-enters the check with the same response, so a hit response shows the dialog
            // again until one of those two codes is chosen.
            when (code) {
                "01", "02" -> fragment.queryFlyingOrderControlResult(baseRsp!!, confirmPublishAction, fragment)
                "03", "04" -> {
                }
                else -> fragment.queryFlyingOrderControlResult(baseRsp!!, confirmPublishAction, fragment)
            }
        }
    }
    /**
     * The publish action runs only once the response reports no policy hit; a failed response
     * shows its message and the action never runs.
     */
    private fun queryFlyingOrderControlResult(rsp: BaseRsp<ReqQueryFlyingOrderControlData?>, runnable: Runnable?, fragment: DeliverAddOrderNormalFragmentV2) {
        if (rsp.success()) {
            // Only an explicit "0" counts as no policy hit; a null data or any other value shows
            // the blocking dialog instead of publishing.
            if (rsp.data?.policyHit == "0") {
                runnable?.run()
            } else {
                val flyingSingleDialog = FlyingSingleDialog()
                flyingSingleDialog.setOnFlyingSingleClickListener(FlyingOrderControlClickListener(rsp, runnable, fragment))
                flyingSingleDialog.setCancelable(false)
                flyingSingleDialog.setNeedTime((rsp.data?.policyTimeUnit == "1"))
                val policyTime = rsp.data?.policyTime
                // A missing policyTime falls back to 30; a non-numeric value throws
                // NumberFormatException here rather than falling back.
                val policyTimeInt = if(policyTime!=null) Integer.parseInt(policyTime) else 30
                flyingSingleDialog.setSecond(policyTimeInt)
                flyingSingleDialog.setContent(rsp.data?.resultMsg ?: "")
                flyingSingleDialog.show(fragment)
            }
        } else {
            fragment.showDialogToast(rsp.msg)
        }
    }

    private fun doMoneyCheck(block: () -> Unit) {
        getViewModel(BaseViewModel::class.java).execute(ReqCheckCargoMoneyControl(mData.cargoList, mData.orderInfo.cargoMoney, "1")) {
            if (it.success()) {
                block.invoke()
            } else {
                val msg = it.msg
                val data = it.data
                // Only result code "4001" lets the user override the money control; any other
                // failure just shows the message, and block never runs.
                if (data?.resultCode == "4001") {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setCancelable(false)
                    builder.setMessage(data?.resultMsg)
                    builder.setOKText("返回修改")
                    builder.setCancelText("确认正确")
                    // The cancel button is labelled as confirming the amount is correct, so it is
                    // the one that goes on with the action; OK only closes the dialog so the user
                    // can edit.
                    builder.setCancelListener { dialog1, _ ->
                        dialog1.dismiss()
                        block.invoke()
                    }
                    builder.setOkListener { dialog1, _ ->
                        dialog1.dismiss()
                    }
                    showDialog(builder)
                    OnEventUtil.showDialogEvent(data?.resultMsg)
                } else {
                    showToast(msg)
                }
            }
        }
    }

    fun save() {
        // The start and end addresses are each checked as a province, city and district triple.
        viewModel?.checkAddressIsInRiskArea(
                Req53CheckAddressIsInRiskArea(
                        Req53CheckAddressIsInRiskAreaV1(
                                mData.orderAddressInfo.despatchPro,
                                mData.orderAddressInfo.despatchCity,
                                mData.orderAddressInfo.despatchDis
                        ),
                        Req53CheckAddressIsInRiskAreaV1(
                                mData.orderAddressInfo.deliverPro,
                                mData.orderAddressInfo.deliverCity,
                                mData.orderAddressInfo.deliverDis
                        )
                ),
                ""
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The request codes must match those used when the pickers were launched; results
                // with any other code, or not RESULT_OK, are ignored.
                49 -> {// 出发地
                    val addressLineData = DeliverAddressMainActivity.obtainData(data)
                    mData.setAddressStart(addressLineData)
                    // The mixin receives the new selection after mData is updated and before the
                    // address view is redrawn.
                    addOrderMobileVerifyMixin.onAddressSelected(viewModel, true, mData.orderAddressInfo, addressLineData, view!!.findViewById(R.id.address_view))
                    refreshAddress()
                    view!!.findViewById<AddOrderAddressView>(R.id.address_view).setStartWarning(false)
                    // Address-dependent queries and the duplicate-source calculation run after
                    // mData holds the new address, so they see the current route.
                    viewModel!!.onAddressChangeQuery(mData)
                    calculateDuplicateSource()
                }
                50 -> { // 目的地
                    val addressLineData = DeliverAddressMainActivity.obtainData(data)
                    mData.setAddressEnd(addressLineData)
                    addOrderMobileVerifyMixin.onAddressSelected(viewModel, false, mData.orderAddressInfo, addressLineData, view!!.findViewById(R.id.address_view))
                    refreshAddress()
                    view!!.findViewById<AddOrderAddressView>(R.id.address_view).setEndWarning(false)
                    viewModel!!.onAddressChangeQuery(mData)
                    calculateDuplicateSource()
                }
                56 -> {// 装卸货要求
                    mData.loadFeeInfo = DeliverAddOrderZXHYQActivityV2.obtainOtherV1(data)
                    mData.orderInfo.prompt = DeliverAddOrderZXHYQActivityV2.obtainOtherV2(data)
                    mData.orderInfo.despatchQueueWaitTime = DeliverAddOrderZXHYQActivityV2.obtainOtherV3(data)
                    refreshZXHYQ()
                }
                54 -> { // 收货地址
                    mData.setReceiptAddress(DeliverReceiptMainActivity.obtainData(data))
                    refreshReceipt()
                    view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV2(false)
                }
                57 -> { // 自定义编号
                    mData.orderInfo.selfComment = DeliverAddOrderZDYBHActivityV2.obtainSelfComment(data)
                    refreshZDYBH()
                }
                // A goods change affects amounts, policy flags, tonnage rules and the recommended
                // vehicle, so all of these are refreshed here.
                51 -> { // 货物详情
                    mData.setDetailsData(DeliverGoodsDetailsActivity.obtainData(data), DeliverGoodsDetailsActivity.obtainF(data))
                    view!!.findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).setEditEnable(true)
                    view!!.findViewById<InputViewClick>(R.id.input_goods_detail).setWarning(false)
                    refreshGoodsDetail()
                    refreshTotalAmount()
                    refreshCargoMoney()
                    refreshSdOilCard()
                    viewModel?.queryPolicyTipsFlagByCargoName(mData)

                    //查询高货值货物白名单
                    viewModel?.queryHitHighCargoValueWhiteLineFlag(mData)

                    getTonRule()
                    queryPersonPolicy()
                    // Cargo names are joined with commas into one request for the vehicle
                    // recommendation.
                    viewModel!!.queryRecommendVehicleType(ReqQueryRecommendVehicleType(CollectionUtil.toCommaString(mData.cargoList
                    ) { cargoInfo -> cargoInfo.cargoName }))
                    // Address and goods changes both feed the duplicate-source calculation, so
                    // both branches call it last.
                    calculateDuplicateSource()
                    queryTotalSubTitleData()
                }
                52 -> { // 车型选择
                    val vehicleTypeData = DeliverVehicleTypeActivity.obtainData(data)
                    val req = ReqAddOrderForSeniorConsignor()
                    req.setVehicleType(vehicleTypeData)
                    // The vehicle type is first set on a throwaway request so the cold-chain check
                    // can reject it before mData changes; on rejection the previous vehicle type
                    // stays in place.
                    val handleCheckResult = handleCheckResult(checkEnableColdLuck(req, 5))
                    if (!handleCheckResult) {
                        return
                    }
                    mData.setVehicleType(DeliverVehicleTypeActivity.obtainData(data))
                    refreshTypeLength()
                    view!!.findViewById<InputViewClick>(R.id.input_vehicle_type).setWarning(false)
                }
                85 -> {
                    mData.orderDeductionDtos = DeliverOrderDeductMoneyActivity.obtainData(data)
                    refreshDeductionView()
                }
                90 -> { // 订单备注
                    mData.orderInfo.orderMark = DeliverAddOrderMarkActivityV2.obtainOrderMark(data)
                    refreshOrderMark()
                }
                1370 -> {  // 图片上传
                    val pathList = ImageSelector.obtainPathResult(data)
                    // An empty or missing selection returns before the upload call, so no empty
                    // upload is sent.
                    if (pathList == null || pathList!!.isEmpty()) {
                        return
                    }
                    viewModel?.upFile(pathList!!)
                }
            }
        }
    }

    /**
     * The cache request is sent only when the local check on mData and mOrderCommonInfo passes;
     * otherwise handleCheckResult deals with the failed check and nothing is sent.
     */
    private fun calculateDuplicateSource() {
        val checkResult = handleCheckResult(checkNormalCalculateDuplicateSourceCache(mData, mOrderCommonInfo))
        if (checkResult) {
            viewModel!!.calculateDuplicateSourceCache(setCalculateDuplicateSourceCache(ReqCalculateDuplicateSourceCache(), mData))
        }
    }
}
