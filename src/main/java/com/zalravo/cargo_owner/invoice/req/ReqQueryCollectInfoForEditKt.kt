/*
 * Copies the filter conditions of an edit-apply order list query onto a
 * ReqQueryCollectInfoForEdit, so that the invoice summary query uses the same conditions as the
 * order list. It changes the receiver in place and returns the same instance, so construction and
 * initialisation can be chained.
 */
package com.zalravo.cargo_owner.invoice.req

/**
 * description: 重新开票查询开票汇总
 */
fun ReqQueryCollectInfoForEdit.initReReqQueryCollectInfo(data: ReqQueryEditApplyOrderList?): ReqQueryCollectInfoForEdit {
    // A null data leaves every property as it was, including the sort and order defaults.
    data?.also {
        queryType = it.queryType
        applyId = it.applyId
        subsidiaryId = it.subsidiaryId
        // buyerName takes the source's actualPerson; every other copied property keeps its own
        // name.
        buyerName = it.actualPerson
        feeType = it.feeType
        settleType = it.settleType
        orderNumber = it.orderNumber
        waybillNumbers = it.waybillNumbers
        plateNumber = it.plateNumber
        orderTitle = it.orderTitle
        despatchCompany = it.despatchCompany
        deliverCompany = it.deliverCompany
        startPlace = it.startPlace
        endPlace = it.endPlace
        settleTimeS = it.settleTimeS
        settleTimeE = it.settleTimeE
        orderPublicTimeS = it.orderPublicTimeS
        orderPublicTimeE = it.orderPublicTimeE
        cargoName = it.cargoName
        remark3 = it.remark3
        delistTimeS = it.delistTimeS
        delistTimeE = it.delistTimeE
        startTimeS = it.startTimeS
        startTimeE = it.startTimeE
        endTimeS = it.endTimeS
        endTimeE = it.endTimeE
        billingFlag = it.billingFlag
        billNo = it.billNo
        accountPeriod = it.accountPeriod
        billCheckTimeS = it.billCheckTimeS
        billCheckTimeE = it.billCheckTimeE
        // sort and order are overwritten as well, replacing the settleTime/desc defaults with the
        // source's values.
        sort = it.sort
        order = it.order
        orderPublishTime = it.orderPublishTime
        startTime = it.startTime
        endTime = it.endTime
        settleTime = it.settleTime
    }
    return this
}
