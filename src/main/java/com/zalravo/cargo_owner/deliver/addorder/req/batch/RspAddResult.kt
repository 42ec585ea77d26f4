/*
 * Holds message lists and string fields of an add-order result, usable wherever
 * DeliverAddOrderResultData is expected.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.batch

import com.zalravo.cargo_owner.deliver.addorder.req.comm.DeliverAddOrderResultData

/**
 * Only highlightMsgArray may be omitted; it defaults to null, so callers must supply every other
 * field.
 */
data class RspAddResult(
    var alertMsgArray: List<String>,
    var highlightMsgArray: List<HighlightMsgArray>? = null,
    var openPresetHour: String, var dateLimit: String, var presetNewMsg: String,
    var hugeOrderId: String,
) : DeliverAddOrderResultData()
