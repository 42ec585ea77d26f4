package com.zalravo.cargo_owner.deliver.bean

/**
 * desc   : 收货方
 */
data class DeliverReceiptData(
    var id: String = "",                    // 主键id
    var userId: String = "",                // 货主id
    var childUserId: String = "",           // 子账号id
    var customerId: String = "",            // 客户id
    var receiptName: String = "",           // 收货人姓名
    var receiptMobile: String = "",         // 收货人电话
    var encryptedReceiptMobile: String = "", // 密文
    var receiptProvince: String = "",       // 收货省份
    var receiptCity: String = "",           // 收货城市
    var receiptArea: String = "",           // 收货区域
    var receiptDetailAddr: String = "",     // 收货详细地址
    var defaultType: String = "",           // 是否默认地址：0，非默认地址，1默认地址
    var receiptTitle: String = "",          // 标题
)
