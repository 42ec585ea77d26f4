package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Intent
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderTabLoadContract
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderNilModelV2
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryRecommendVehicleType
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setAddressEnd
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setAddressStart
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setDetailsData
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setReceiptAddress
import com.zalravo.cargo_owner.deliver.addorder.req.nil.ex.setVehicleType
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNilTotalAmountView
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.address.receipt.DeliverReceiptMainActivity
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.widget.inputv2.InputViewClick

// Handles the result of the activities that pick addresses, goods details,
// vehicle type and other order fields, and then refreshes the matching views.
class DeliverAddOrderNilFragmentV2 : DeliverAddOrderNilView<DeliverAddOrderNilModelV2>(),
    DeliverAddOrderTabLoadContract {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled picker leaves mData and every view unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                49 -> {
                    val deliverAddressData = DeliverAddressMainActivity.obtainData(data)
                    mData.setAddressStart(deliverAddressData)
                    // The mixin is called after setAddressStart so it sees the new start address
                    // in mData.orderAddressInfo. The true flag marks the start address; the
                    // end-address branch passes false.
                    addOrderMobileVerifyMixin.onAddressSelected(
                        viewModel,
                        true,
                        mData.orderAddressInfo,
                        deliverAddressData,
                        requireView().findViewById(R.id.address_view)
                    )
                    refreshAddress()
                    // The warning is cleared only after refreshAddress, so the view shows the new
                    // start address before its error state goes away.
                    requireView().findViewById<AddOrderAddressView>(R.id.address_view).setStartWarning(false)
                    // This query runs after mData holds the new address, because it reads the
                    // updated mData.
                    getViewModel(DeliverAddOrderNilModelV2::class.java).onAddressChangeQuery(mData)
                }
                50 -> {
                    val deliverAddressData = DeliverAddressMainActivity.obtainData(data)
                    mData.setAddressEnd(deliverAddressData)
                    addOrderMobileVerifyMixin.onAddressSelected(
                        viewModel,
                        false,
                        mData.orderAddressInfo,
                        deliverAddressData,
                        requireView().findViewById(R.id.address_view)
                    )
                    refreshAddress()
                    requireView().findViewById<AddOrderAddressView>(R.id.address_view).setEndWarning(false)
                    getViewModel(DeliverAddOrderNilModelV2::class.java).onAddressChangeQuery(mData)
                }
                // The receipt address clears the warning on the deposit view rather than on an
                // address field.
                54 -> {
                    mData.setReceiptAddress(DeliverReceiptMainActivity.obtainData(data))
                    refreshReceipt()
                    requireView().findViewById<AddOrderDepositView>(R.id.addOrderDepositView).setWarningV2(false)
                }
                51 -> {
                    // The goods data and the value from obtainF are stored together, and
                    // everything below in this branch reads the updated cargo list.
                    mData.setDetailsData(
                        DeliverGoodsDetailsActivity.obtainData(data),
                        DeliverGoodsDetailsActivity.obtainF(data)
                    )
                    // Total-amount editing is turned on only once goods details have been chosen.
                    requireView().findViewById<AddOrderNilTotalAmountView>(R.id.order_total_amount_view).setEditEnable(true)
                    requireView().findViewById<InputViewClick>(R.id.input_goods_detail).setWarning(false)
                    refreshGoodsDetail()
                    // The goods detail, total amount and cargo money views are refreshed after
                    // setDetailsData, since they depend on the new cargo.
                    refreshTotalAmount()
                    refreshCargoMoney()
                    getViewModel()?.queryPolicyTipsFlagByCargoName(mData)
                    getTonRule()

                    // The recommended vehicle type is queried with every cargo name joined into
                    // one comma-separated string, for example "steel,coal" for two cargos.
                    getViewModel(DeliverAddOrderNilModelV2::class.java).queryRecommendVehicleType(
                        ReqQueryRecommendVehicleType(
                            CollectionUtil.toCommaString(mData.cargoList) { it.cargoName }
                        )
                    )
                }
                52 -> {
                    mData.setVehicleType(DeliverVehicleTypeActivity.obtainData(data))
                    refreshTypeLength()
                    requireView().findViewById<InputViewClick>(R.id.input_vehicle_type).setWarning(false)
                }
                90 -> {
                    mData.orderInfo.orderMark = DeliverAddOrderMarkActivityV2.obtainOrderMark(data)
                    refreshOrderMark()
                }
                56 -> {
                    // The loading-fee info and the prompt both come from the same result Intent
                    // and are written before refreshZXHYQ redraws them.
                    val obtainOtherV1 = DeliverAddOrderZXHYQActivityV2.obtainOtherV1(data)
                    mData.loadFeeInfo = obtainOtherV1
                    mData.orderInfo.prompt = DeliverAddOrderZXHYQActivityV2.obtainOtherV2(data)
                    refreshZXHYQ()
                }
                57 -> {
                    mData.orderInfo.selfComment = DeliverAddOrderZDYBHActivityV2.obtainSelfComment(data)
                    refreshZDYBH()
                }
            }
        }
    }

}
