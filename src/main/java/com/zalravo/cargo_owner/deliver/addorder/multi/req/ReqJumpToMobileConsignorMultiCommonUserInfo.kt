package com.zalravo.cargo_owner.deliver.addorder.multi.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 货主端多点发布获取常用联系人和常发地信息
 */
class ReqJumpToMobileConsignorMultiCommonUserInfo(
    var specifyFlag: String = "0"
) : BaseNewRequest<BaseRsp<RspJumpToMobileConsignorMultiCommonUserInfo>>(
    "oms-consignor-app/order/multiOrder/jumpToMobileConsignorMultiCommonUserInfo"
)
