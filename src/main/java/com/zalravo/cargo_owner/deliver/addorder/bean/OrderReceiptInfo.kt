package com.zalravo.cargo_owner.deliver.addorder.bean

/**
 * Receipt details with empty-string defaults; each trailing comment labels the field declared on
 * the next line.
 */
data class OrderReceiptInfo(// 收货金额
    var receiptMoney: String = "", // 标签
    var receiptLabel: String = "", // 姓名
    var receiptName: String = "", // 电话
    var receiptMobile: String = "", // 省
    var receiptPro: String = "", // 市
    var receiptCity: String = "", // 县
    var receiptDis: String = "", // 详细地址
    var receiptPlace: String = "",
    var receiptType: String = ""
)
