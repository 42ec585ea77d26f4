package com.zalravo.plugin.wisdom.earnest.model.req

import com.zalravo.comm.http.entity.ResultData

/** The temporary download address of a file (mms-app/system/file/getOssTempUrl). */
class RspOssTempUrl : ResultData() {
    var data: String? = null
}
