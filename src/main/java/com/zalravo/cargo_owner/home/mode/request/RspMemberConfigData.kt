/*
 * Response model extending ResultData that holds four nullable switch strings, where "0" means off
 * and "1" means on, as their docs state.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

class RspMemberConfigData(
    /** 线下特殊地区开关   0-关；1-开*/
    var offLineSpecialAreaSwitch: String? = null,

    /** 线上货物认领开关  0-关；1-开*/
    var onlineCargoClaimSwitch: String? = null,
    /**  定标竞价开关  0-关；1-开*/
    var tenderBiddingSwitch: String? = null,
    /**  结算申请审核开关  0-关；1-开*/
    var settlementApplyAuditSwitch: String? = null,
) : ResultData() {

}
