package com.zalravo.cargo_owner.deliver.address.receipt.req

import com.zalravo.cargo_owner.deliver.bean.DeliverReceiptData
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 收货地址列表
 */
class ReqReceiptList(
    var childUserId: String = "",
    var appSearchText: String = "",
    var nowPage: Int = 1,
    var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageList<DeliverReceiptData>>>("oms-consignor-app/receipt/address/receiptList")
