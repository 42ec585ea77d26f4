package com.zalravo.cargo_owner.deliver.addorder.req.fast

import com.zalravo.cargo_owner.deliver.addorder.req.batch.HighlightMsgArray
import com.zalravo.comm.http.entity.ResultData

/**
 * 接口返回体
 */
data class RspFastAddResult(
    var alertMsgArray: List<String>,
    var highlightMsgArray: List<HighlightMsgArray>?= null,
    var openPresetHour: String,
    var dateLimit: String,
    var presetNewMsg: String,
    var sourceId: String,
    var linkBondOrderFlag: String,
    var bondMoney: String
) : ResultData()
