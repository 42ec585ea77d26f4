/*
 * Holds the switch response and the despatch and deliver verify statuses that the init flow fills
 * in.
 */
package com.zalravo.cargo_owner.deliver.addorder.mobileverify

import com.zalravo.comm.mobileverify.req.RspQueryMobileShowSwitch

/**
 * 添加运单初始化数据载体（发方 + 收方实名）
 */
interface AddOrderMobileVerifyInitCarrier {
    var mobileShowSwitch: RspQueryMobileShowSwitch?
    var despatchMobileVerifyAuditStatus: String?
    var deliverMobileVerifyAuditStatus: String?
}
