/*
 * Copies search filters from one query onto another and returns the receiver so the call can be
 * chained.
 */
package com.zalravo.cargo_owner.invoice.req

/**
 * A null f sets all fourteen copied fields to null, while paging, sort and the filters not copied
 * here keep their values.
 */
fun ReqQueryEditApplyOrderList.setData(f: ReqQueryEditApplyOrderList?) :ReqQueryEditApplyOrderList{

    despatchCompany = f?.despatchCompany
    deliverCompany = f?.deliverCompany
    plateNumber = f?.plateNumber
    endPlace = f?.endPlace
    startPlace = f?.startPlace
    orderTitle = f?.orderTitle
    orderNumber = f?.orderNumber   //订单编号
    waybillNumbers = f?.waybillNumbers
    remark3 =  f?.remark3//下单账号
    settleTime = f?.settleTime//订单结算时间
    settleTimeE = f?.settleTimeE
    settleTimeS = f?.settleTimeS
    cargoNameExact = f?.cargoNameExact//品名
    checkNumber = f?.checkNumber//对账单号
    return this
}
