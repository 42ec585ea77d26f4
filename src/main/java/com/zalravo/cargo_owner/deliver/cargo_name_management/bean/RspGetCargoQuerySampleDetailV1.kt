/*
 * Wraps querySampleDetail's samplelist, which stays null when the reply omits it.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

import com.zalravo.comm.http.entity.ResultData

data class RspGetCargoQuerySampleDetailV1(val samplelist: List<RspGetCargoQuerySampleDetail>? = null): ResultData()
