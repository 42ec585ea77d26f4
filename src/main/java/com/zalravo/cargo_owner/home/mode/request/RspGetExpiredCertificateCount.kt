package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.ResultData

/**
 *  证照过期
 */
data class RspGetExpiredCertificateCount(var consignorExpiredCount:String? = null): ResultData()
