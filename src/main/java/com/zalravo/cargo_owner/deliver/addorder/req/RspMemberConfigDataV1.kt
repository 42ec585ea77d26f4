/*
 * Member config switches kept as nullable strings: AI voice ordering mode, large goods and shipper
 * AI ordering support.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.comm.http.entity.ResultData

class RspMemberConfigDataV1: ResultData() {
    var aiVoiceSendOrderMode: String? = null // 客户AI语音下单开关
    var wholePackageHugeSwitch: String? = null // 大件货物
    var shipperSupportAIOrder: String? = null // 货主是否支持ai下单
}
