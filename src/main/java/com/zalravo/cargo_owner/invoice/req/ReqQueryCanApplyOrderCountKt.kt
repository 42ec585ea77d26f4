/*
 * Copies the search filters of a ReqQueryCanApplyOrderList into a ReqQueryCanApplyOrderCount in
 * place and returns that same object, so the call can be chained.
 */
@file:JvmName("ReqQueryCanApplyOrderCountKt")

package com.zalravo.cargo_owner.invoice.req

/**
 * A null source sets every copied field to null, which clears earlier values instead of keeping
 * them.
 */
fun ReqQueryCanApplyOrderCount.setData(f: ReqQueryCanApplyOrderList?): ReqQueryCanApplyOrderCount {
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
