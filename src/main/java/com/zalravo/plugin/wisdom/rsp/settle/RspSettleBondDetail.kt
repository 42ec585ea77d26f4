package com.zalravo.plugin.wisdom.rsp.settle

import com.zalravo.comm.http.entity.ResultData

/** Reply of the SettleBondDetail query; its screen reads only the result code. */
class RspSettleBondDetail : ResultData()
