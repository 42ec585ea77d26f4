package com.zalravo.cargo_owner.invoice.req

/**
 * 索票订单查询详情
 */
class RspQueryOrderDetailInfo(val orderId: String? = null
                              , val cargoName: String? = null
                              , val cargoInfo: String? = null
                              , val plateNumber: String? = null
                              , val unitDesc: String? = null
                              , val weight: String? = null
                              , val invoiceMoney: String? = null
                              , val invoiceMoneyMico: String? = null
                              , val invoiceNos: String? = null
                              , val invoiceCode: String? = null
                              , val billNo: String? = null
                              , val accountPeriod: String? = null
                              , val invoiceDate: String? = null
                              , val billCheckTime: String? = null
                              , val settleTime: String? = null
                               , var  associationOrder: Boolean = false
                                ) {



}
