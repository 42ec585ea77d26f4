/*
 * Response carrying an optional merchant registration record, null when absent.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryMerchantRegisterInfo(val merchantRegisterInfo: MerchantRegisterInfo? = null):
    ResultData()
