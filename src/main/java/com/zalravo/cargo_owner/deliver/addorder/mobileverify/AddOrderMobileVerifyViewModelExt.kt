package com.zalravo.cargo_owner.deliver.addorder.mobileverify

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.mobileverify.queryMobileVerifyStatus
import com.zalravo.comm.mobileverify.req.ReqQueryConsignorMobileVerifyStatus

/**
 * 查询下单地址联系人手机号的认证状态，[eventTag] 用于区分查询结果对应的地址。
 */
fun BaseViewModel.queryAddOrderMobileVerifyStatus(userMobile: String, eventTag: String) {
    // The event tag lets the result callback tell which address, despatch or deliver, the status
    // belongs to.
    queryMobileVerifyStatus(ReqQueryConsignorMobileVerifyStatus(userMobile), eventTag = eventTag)
}
