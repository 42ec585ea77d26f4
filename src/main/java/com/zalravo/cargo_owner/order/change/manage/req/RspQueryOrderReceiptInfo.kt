/*
 * Carries an order's receipt-party details: receipt type, name, phone and address split into
 * province, city, district and detail.
 */
package com.zalravo.cargo_owner.order.change.manage.req

import com.zalravo.comm.http.entity.ResultData

/**
 * All fields are read-only and default to null, so callers must handle any absent value.
 */
class RspQueryOrderReceiptInfo(
    val orderId: String? = null, // 订单id
    val receiptLabel: String? = null, // 回单类型
    val receiptName: String? = null, // 回单方名称
    val receiptMobile: String? = null, // 回单方联系电话
    val receiptPro: String? = null, // 回单方省
    val receiptCity: String? = null, // 回单方市
    val receiptDis: String? = null, // 回单方区
    val receiptPlace: String? = null // 回单方详细地址
) : ResultData()
