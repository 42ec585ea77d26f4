/*
 * Maps a breach-application item's state code to a status label and decides whether the cargo
 * owner's handle button shows; both only read RspBreachApplyItem fields.
 */
package com.zalravo.cargo_owner.order.violate.req

import android.text.TextUtils

/**
 * 状态格式化
 */
fun RspBreachApplyItem.formatBreachState() :String{
    // Any state code not listed, null included, falls to the completed label.
    return when (this.state) {
        "1" -> {
            "待承运方处理"
        }
        "2" -> {
            "平台介入中"
        }
        "3" -> {
            "待货主处理"
        }
        "6" -> {
            "已撤回申请"
        }
        "9" -> {
            "待调度处理"
        }else-> "处理完成"
    }
}

/**
 * 货主列表申请处理按钮
 * 1、处理状态为待货主处理
 * 2、或者超时平台介入标志timeoutPlatformInterveneFlag为1且处理方类型dealUserType为1
 */
fun RspBreachApplyItem.showBtnHandle(): Boolean {
    return TextUtils.equals(this.state, "3") || (TextUtils.equals(this.timeoutPlatformInterveneFlag,"1") && TextUtils.equals(this.dealUserType,"1"));
}
