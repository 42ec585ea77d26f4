/*
 * Request that asks for a temporary file URL by file name, answered with a BaseRsp of
 * RspOssTempUrl.
 */
package com.zalravo.plugin.wisdom.earnest.model.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

class ReqGetOssTempUrl(var fileName :String? = null):
    BaseWisdomRequest<BaseRsp<RspOssTempUrl>>(
        "mms-app/system/file/getOssTempUrl")
