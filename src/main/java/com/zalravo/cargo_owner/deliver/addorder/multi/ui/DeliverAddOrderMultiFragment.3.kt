package com.zalravo.cargo_owner.deliver.addorder.multi.ui

import android.content.Intent
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.model.OnEventUtil
import com.zalravo.cargo_owner.deliver.addorder.multi.model.DeliverAddOrderMultiModel
import com.zalravo.cargo_owner.deliver.addorder.req.ReqCalculateDuplicateSourceCache
import com.zalravo.cargo_owner.deliver.addorder.req.setCalculateDuplicateSourceCache
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskArea
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Req53CheckAddressIsInRiskAreaV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setDetailsData
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setAppointCarrierList
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex.setReceiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkEnableColdLuck
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ex2.checkNormalCalculateDuplicateSourceCache
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderMarkActivityV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderZDYBHActivityV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderZXHYQActivityV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverGoodsDetailsActivity
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverOrderDeductMoneyActivity
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverVehicleTypeActivity
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTotalAmountView
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.address.receipt.DeliverReceiptMainActivity
import com.zalravo.cargo_owner.deliver.carrier.DeliverAppointCarrierActivity
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.inputv2.InputViewClick

class DeliverAddOrderMultiFragment : DeliverAddOrderMultiView<DeliverAddOrderMultiModel>(), DeliverAddOrderTabLoadContract {

    /**
     * Runs block only when the money check succeeds or the user confirms a "4001" warning. In
     * every other case the save flow stops here.
     */
    private fun onMoneyCheckResult(
        block: () -> Unit,
        fragment: DeliverAddOrderMultiFragment,
        rsp: BaseRsp<ResultData>
    ) {
        if (rsp.success()) {
            return block.invoke()
        }
        // Result code "4001" is a soft rejection. The user can go back and edit, or confirm the
        // amount and continue with block. Any other failure only shows a toast, and block never
        // runs.
        if (rsp.data?.resultCode == "4001") {
            val builder = DialogBuilder()
            builder.setTitle("提示")
            // The dialog cannot be cancelled, so the user has to pick one of the two buttons.
            builder.setCancelable(false)
            builder.setMessage(rsp.data?.resultMsg)
            builder.setOKText("返回修改")
            // The cancel button is labelled as confirmation and is the one that proceeds. OK only
            // dismisses the dialog so the user can edit.
            builder.setCancelText("确认正确")
            builder.setCancelListener { mDialog, which ->
                onMoneyCheckCancel(block, mDialog, which)
            }
            builder.setOkListener(::onMoneyCheckOk)
            fragment.showDialog(builder)
            OnEventUtil.showDialogEvent(rsp.data?.resultMsg)
            return
        }
        fragment.showToast(rsp.msg)
    }

    private fun onMoneyCheckCancel(block: () -> Unit, mDialog: DialogBuilder.DialogInterface, which: Int) {
        mDialog.dismiss()
        block.invoke()
    }

    private fun onMoneyCheckOk(mDialog: DialogBuilder.DialogInterface, which: Int) {
        mDialog.dismiss()
    }

    /**
     * Saving starts with a risk-area check on the despatch and deliver regions. The rest of the
     * save continues from the view model's response, not from this method.
     */
    internal fun save() {
        getViewModel()?.checkAddressIsInRiskArea(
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
            ), ""
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 129 is checked before the superclass handler, so an OK result from it goes only
        // to the multi-address UI and never reaches the base class or the switch below. A
        // cancelled 129 falls through to the normal handling.
        if (requestCode == 129 && resultCode == -1) {
            multiUi.handleMultiAddressResult(data)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        // The superclass sees every result, including cancelled ones, but the cases below apply
        // only to results equal to -1 (OK). Results where the user backed out leave mData
        // unchanged.
        if (resultCode != -1) {
            return
        }
        when (requestCode) {
            49 -> {
                mData.setAddressStart(DeliverAddressMainActivity.obtainData(data))
                refreshAddress()
                view!!.findViewById<AddOrderAddressView>(R.id.address_view).setStartWarning(false)
                // Both start and end address changes run the same requery and duplicate-source
                // check, because either endpoint can change the results.
                getViewModel()!!.onAddressChangeQuery(mData)
                calculateDuplicateSource()
            }
            50 -> {
                mData.setAddressEnd(DeliverAddressMainActivity.obtainData(data))
                refreshAddress()
                view!!.findViewById<AddOrderAddressView>(R.id.address_view).setEndWarning(false)
                getViewModel()!!.onAddressChangeQuery(mData)
                calculateDuplicateSource()
            }
            51 -> {
                val data1 = DeliverGoodsDetailsActivity.obtainData(data)
                val b = DeliverGoodsDetailsActivity.obtainF(data)
                mData.setDetailsData(data1, b)
                view!!.findViewById<AddOrderTotalAmountView>(R.id.order_total_amount_view).setEditEnable(true)
                view!!.findViewById<InputViewClick>(R.id.input_goods_detail).setWarning(false)
                refreshGoodsDetail()
                refreshTotalAmount()
                refreshCargoMoney()
                refreshAdvance()
                refreshSdOilCard()
                // Cargo changes affect policy tips, the tonnage rule, personal policy, recommended
                // vehicle types and duplicate-source detection, so all of them are requeried here.
                // Amount-related views are refreshed first so they match the new cargo.
                getViewModel()?.queryPolicyTipsFlagByCargoName(mData)
                getTonRule()
                queryPersonPolicy()
                // Recommended vehicle types are keyed by cargo names joined with commas, for
                // example cargo "A" and "B" give "A,B".
                getViewModel()!!.queryRecommendVehicleType(
                    ReqQueryRecommendVehicleType(
                        CollectionUtil.toCommaString(mData.cargoList) { cargo ->
                            cargo.cargoName
                        }
                    )
                )
                calculateDuplicateSource()
                queryTotalSubTitleData()
            }
            52 -> {
                val data1 = DeliverVehicleTypeActivity.obtainData(data)
                val data2 = ReqAddOrderForSeniorConsignor()
                data2.setVehicleType(data1)
                // The vehicle type is first applied to a throwaway request, and
                // checkEnableColdLuck(5) runs against it. mData is updated only if that check
                // passes. A rejected choice returns early, leaving the previous vehicle type and
                // its warning state as they were.
                if (!handleCheckResult(data2.checkEnableColdLuck(5))) return
                // This reads the Intent a second time instead of reusing data1. Both reads come
                // from the same result.
                mData.setVehicleType(DeliverVehicleTypeActivity.obtainData(data))
                refreshTypeLength()
                view!!.findViewById<InputViewClick>(R.id.input_vehicle_type).setWarning(false)
            }
            53 -> {
                mData.setAppointCarrierList(
                    DeliverAppointCarrierActivity.obtainData(data),
                    DeliverAppointCarrierActivity.obtainSocialData(data),
                    mOrderCommonInfo
                )
                refreshAppointCarrier()
                view!!.findViewById<InputViewClick>(R.id.input_appoint_carrier).setWarning(false)
            }
            54 -> {
                mData.setReceiptAddress(DeliverReceiptMainActivity.obtainData(data))
                refreshReceipt()
                view!!.findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV2(false)
            }
            56 -> {
                mData.loadFeeInfo = DeliverAddOrderZXHYQActivityV2.obtainOtherV1(data)
                mData.orderInfo.prompt = DeliverAddOrderZXHYQActivityV2.obtainOtherV2(data)
                // Setting new load/unload requirements clears any queue wait time set earlier, so
                // it has to be entered again.
                mData.orderInfo.despatchQueueWaitTime = null
                refreshZXHYQ()
            }
            57 -> {
                mData.orderInfo.selfComment = DeliverAddOrderZDYBHActivityV2.obtainSelfComment(data)
                refreshZDYBH()
            }
            85 -> {
                mData.orderDeductionDtos = DeliverOrderDeductMoneyActivity.obtainData(data)
                refreshDeductionView()
            }
            90 -> {
                mData.orderInfo.orderMark = DeliverAddOrderMarkActivityV2.obtainOrderMark(data)
                refreshOrderMark()
            }
            1370 -> {
                val fileList = ImageSelector.obtainPathResult(data)
                // An empty or null selection uploads nothing.
                if (fileList.isNullOrEmpty()) {
                    return
                }
                getViewModel()?.upFile(fileList)
            }
        }
    }

    private fun calculateDuplicateSource() {
        // The duplicate-source cache is calculated only once the order data passes the local
        // check. When the check fails, handleCheckResult decides what the user sees.
        if (!handleCheckResult(mData.checkNormalCalculateDuplicateSourceCache(mOrderCommonInfo))) return
        getViewModel()!!.calculateDuplicateSourceCache(ReqCalculateDuplicateSourceCache().setCalculateDuplicateSourceCache(mData))
    }
}
