/*
 * Container that groups several invoice query results, including both a plain list and a PageList
 * of RspQueryCanApplyOrderList, so they can be passed around together.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.PageList

/**
 * Every field defaults to null, so readers must check each one.
 */
class RspInitDataInvoice(

    var mRspQueryNoRelateOrderFeeType: List<String>? = null,

    var mRspQueryCanApplyInvoiceV1: RspQueryCanApplyInvoiceV1? = null,

    var mRspQueryCanApplyOrderList: MutableList<RspQueryCanApplyOrderList>? = null,

    var mRspQueryCanApplyOrderPageList: PageList<RspQueryCanApplyOrderList>? = null,

    var mRspQueryOrderDetailInfoPageList: PageList<RspQueryOrderDetailInfo>? = null,

    var mRspQueryApplyDetailInfo: RspQueryApplyDetailInfo? = null
)
