/*
 * Extension that sets priorSelectFlag to "0" on requests naming an appointed party.
 */
@file:JvmName("ReqAddHugeWholePackOrderForSeniorConsignorKt")

package com.zalravo.cargo_owner.deliver.addorder.req.pack.ex2

import com.zalravo.comm.utils.ex.AnyUtil

/**
 * 刷新优选承运商标记
 */
fun ReqAddHugeWholePackOrderForSeniorConsignor.refreshPriorSelectFlag() {
    // Either appointment suffices; with both null, the flag stays unchanged.
    if (AnyUtil.isNotNull(this.hugeAppointCarrierInfo) || AnyUtil.isNotNull(this.hugeAppointStaffInfo)) {
        this.hugeOrderInfo.priorSelectFlag = "0"
    }
}
