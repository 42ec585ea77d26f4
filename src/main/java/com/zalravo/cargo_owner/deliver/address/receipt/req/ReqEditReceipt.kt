package com.zalravo.cargo_owner.deliver.address.receipt.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 编辑收货地址
 */
data class ReqEditReceipt(
    var childUserId     :String = "",//子账号ID
    var id              :String = "",//	主键ID
    var receiptName     :String = "",//收货联系人
    var receiptMobile   :String = "",//	联系电话
    var receiptProvince :String = "",//省
    var receiptCity     :String = "",//市
    var receiptArea     :String = "",//区
    var receiptDetailAddr :String = "",//详细地址
    var defaultType     :String = "",//设置默认地址
    var receiptTitle    :String = ""//地址名称
) : BaseNewRequest<BaseRsp<ResultData>>("oms-consignor-app/receipt/address/editReceipt")
