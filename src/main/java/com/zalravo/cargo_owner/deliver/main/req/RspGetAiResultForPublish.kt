package com.zalravo.cargo_owner.deliver.main.req

import com.zalravo.cargo_owner.deliver.addorder.req.normal.RspJumpToMobileSeniorConsignorUpdateOrder

/**
 * The order that the AI publishing service made from the user's words: the publish screen's jump
 * data, and the order type that decides which publish screen opens ("2" batch, else normal).
 */
class RspGetAiResultForPublish(
    var orderType: String? = null
) : RspJumpToMobileSeniorConsignorUpdateOrder()
