package com.zalravo.plugin.wisdom.rsp.settle

import com.zalravo.comm.http.entity.ResultData

/** Reply of the SettleDetail query; its screen reads only the result code. */
class RspSettleDetail : ResultData()
