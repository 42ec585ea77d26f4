package com.zalravo.plugin.wisdom.rsp.unsettle

import com.zalravo.comm.http.entity.ResultData

/** Reply of the UnSettleDetail query; its screen reads only the result code. */
class RspUnSettleDetail : ResultData()
