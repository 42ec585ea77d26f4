/*
 * Response carrying only a nullable review state, null until set.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

class RspHomeCashState : ResultData() {
    var checkState: String? = null// 审核状态
}
