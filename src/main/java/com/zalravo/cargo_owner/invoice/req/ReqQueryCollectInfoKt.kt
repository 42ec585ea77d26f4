/*
 * Fills a ReqQueryCollectInfo from the search conditions of a ReqQueryCanApplyOrderList. It
 * changes the receiver in place and returns it, so construction and initialisation fit in one
 * chained expression.
 */
package com.zalravo.cargo_owner.invoice.req

/**
 * description: 按可申请开票订单的查询条件初始化开票汇总查询
 */
fun ReqQueryCollectInfo.initReqQueryCollectInfo(data: ReqQueryCanApplyOrderList?): ReqQueryCollectInfo {
    // When data is null nothing is copied. Unlike the edit variant, this function never sets
    // applyId.
    data?.also {
        queryType = it.queryType
        subsidiaryId = it.subsidiaryId
        // The source's actualPerson becomes buyerName; the remaining properties map by identical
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
        // sort and order also come from the source, so any defaults on the receiver are
        // overwritten.
        sort = it.sort
        order = it.order
        orderPublishTime = it.orderPublishTime
        startTime = it.startTime
        endTime = it.endTime
        settleTime = it.settleTime
    }
    return this
}
