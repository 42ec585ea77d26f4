/*
 * Response body that adds one string flag to ResultData, readable and writable only through the
 * getter and setter below.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

/**
 *@desc：是否是迎燃用户   value只能是 0:非迎燃用户,1:迎燃用户   校验后跳转页面
 */
class RspQuerySingleDictConfigV2(
    private var isYouranUserId: String = ""
) : ResultData() {
    /**
     * Returns an empty string until the flag is set.
     */
    fun isYouranUserId(): String {
        return isYouranUserId
    }

    fun setYouranUserId(isYouranUserId: String) {
        this.isYouranUserId = isYouranUserId
    }
}
