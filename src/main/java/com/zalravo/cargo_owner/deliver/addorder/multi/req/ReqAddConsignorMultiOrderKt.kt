/*
 * Turns a filled senior-consignor order request into a multi-stop order request: it overwrites
 * many orderInfo fields in place with fixed values, clears cold-chain and deduction data, fills
 * defaults for freight base and settlement basis, and aligns the dates, then copies the receiver's
 * fields into a new ReqAddConsignorMultiOrder whose pickup and unloading lists are built from the
 * stops.
 */
package com.zalravo.cargo_owner.deliver.addorder.multi.req

import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetElectricity
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetNewEnergy
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.resetOilData
import com.zalravo.cargo_owner.deliver.addorder.multi.ui.DeliverAddOrderMultiUiDelegate
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor

/**
 * The receiver's orderInfo is changed in place, so its earlier values are not kept after this
 * call.
 */
fun ReqAddOrderForSeniorConsignor.toMultiOrderRequest(stops: List<MultiStopItem>): ReqAddConsignorMultiOrder {
    orderInfo.pbPresetSelectFlag = "0"
    orderInfo.bulkCargoFlag = "0"
    orderInfo.batchPublishNum = "1"
    orderInfo.despatchQueueWaitTime = null
    orderInfo.orderModel = "0"
    orderInfo.expectTime = ""

    orderInfo.platformSelectedVehicleSource = "0"
    orderInfo.coldChainTransportationType = "0"
    this.coldChainInfo = null
    orderInfo.advanceFlag = "0"
    orderInfo.tonRuleId = ""
    this.orderDeductionDtos = null
    orderInfo.ignoreSmallChangeType = null
    orderInfo.ignoreSmallChangeFlag = null
    orderInfo.receiptFlag = "0"

    orderInfo.policyFlag = "0"
    orderInfo.changePolicyToCarrier = "0"
    orderInfo.agreeChangePolicyToCarrier = true
    orderInfo.personPolicyFlag = "0"

    orderInfo.resetOilData()
    orderInfo.resetElectricity()
    orderInfo.resetNewEnergy()

    orderInfo.driverConsultSwitch = "0"

    // Only an absent or empty base is defaulted; any existing value is kept.
    if (orderInfo.freightCalculationBase.isNullOrEmpty()) {
        orderInfo.freightCalculationBase = "1"
    }
    // Anything except "1" or "2", null included, becomes "2"; for example "3" turns into "2".
    if (orderInfo.settleBasisType != "1" && orderInfo.settleBasisType != "2") {
        orderInfo.settleBasisType = "2"
    }

    // Dates are settled before the lists below are built, because the deliver list takes
    // orderInfo.receiveDate; with validityTime set, both end and receive dates follow it,
    // otherwise an empty receiveDate falls back to despatchEnd.
    if (!orderInfo.validityTime.isNullOrEmpty()) {
        orderInfo.despatchEnd = orderInfo.validityTime
        orderInfo.receiveDate = orderInfo.validityTime
        orderInfo.despatchStart = DeliverAddOrderMultiUiDelegate.buildDespatchStartNowPlus1h()
    } else if (orderInfo.receiveDate.isNullOrEmpty()) {
        orderInfo.receiveDate = orderInfo.despatchEnd
    }

    return ReqAddConsignorMultiOrder(
        childId = childId,
        childName = childName,
        childMobile = childMobile,
        assignConsignorId = assignConsignorId,
        assignConsignorName = assignConsignorName,
        assignConsignorMobile = assignConsignorMobile,
        orderInfo = orderInfo,
        cargoList = cargoList,
        despatchList = DeliverAddOrderMultiModelHelper.buildDespatchList(stops),
        deliverList = DeliverAddOrderMultiModelHelper.buildDeliverList(stops, receiveDate = orderInfo.receiveDate),
        orderAdvanceInfo = orderAdvanceInfo,
        orderReceiptInfo = orderReceiptInfo,
        appointCarrierInfo = appointCarrierInfo,
        appointStaffInfo = appointStaffInfo,
        orderDeductionDtos = orderDeductionDtos?.toMutableList(),
        loadFeeInfo = loadFeeInfo,
        deliverChildInfo = deliverChildInfo,
        coldChainInfo = coldChainInfo
    )
}
