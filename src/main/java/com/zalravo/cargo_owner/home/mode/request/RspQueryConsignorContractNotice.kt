/*
 * Response model extending ResultData; its Boolean data flag defaults to false.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

data class RspQueryConsignorContractNotice(
    // 是否急需签约
    var data: Boolean = false
) : ResultData()
