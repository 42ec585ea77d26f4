package com.zalravo.cargo_owner.deliver.addorder.req.comm

/**
 * Every field defaults to an empty string or empty list, so a response missing any key still
 * builds. defaultType and childDefaultType use "1" for default and "2" for not default.
 */
data class RspReceiptInfo(
    var receiptId: String = "",//发票id
    var userId: String = "",//发票抬头所属账号主体ID
    var childUserId: String = "",//发票抬头所属账号ID
    var customerId: String = "",//客户在开票平台的ID
    var receiptName: String = "",//发票接收人姓名
    var receiptMobile: String = "",//发票接收人手机号
    var receiptProvince: String = "",//发票接收人收件地址省
    var receiptCity: String = "",//发票接收人收件地址市
    var receiptArea: String = "",//发票接收人收件地址区
    var receiptDetailAddr: String = "",//发票接收人收件地址详情
    var defaultType: String = "",//是否为默认地址（2：不是默认 1：是默认）
    var childDefaultType: String = "",//子账户是否为同样地址(2:不是默认 1：是默认)
    var receiptTitle: String = "",//	发票抬头
    var receiptMoney: String = "",// 开票金额
    var receiptMoneyList: List<String> = listOf()// 开票金额显示集合
)
