/*
 * Copies a set of search-filter fields from one ReqQueryCanApplyOrderList onto the receiver and
 * returns the receiver so calls can be chained.
 */
@file:JvmName("ReqQueryCanApplyOrderListKt")

package com.zalravo.cargo_owner.invoice.req

/**
 * A null f clears every copied field to null; fields not listed here, such as queryType, feeType,
 * sort and nowPage, keep their current values.
 */
fun ReqQueryCanApplyOrderList.setData(f: ReqQueryCanApplyOrderList?): ReqQueryCanApplyOrderList {
    despatchCompany = f?.despatchCompany
    deliverCompany = f?.deliverCompany
    plateNumber = f?.plateNumber
    startPlace = f?.startPlace
    endPlace = f?.endPlace
    orderTitle = f?.orderTitle
    orderNumber = f?.orderNumber
    waybillNumbers = f?.waybillNumbers
    remark3 = f?.remark3
    settleTime = f?.settleTime
    settleTimeE = f?.settleTimeE
    settleTimeS = f?.settleTimeS
    checkNumber = f?.checkNumber
    cargoName = f?.cargoName
    return this
}
