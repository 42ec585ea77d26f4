/*
 * Sends one numeric type, defaulting to 1, to historySearchRecordOperate and expects
 * RspOilSearchHistory.
 */
package com.zalravo.cargo_owner.oil.model.request

import com.zalravo.cargo_owner.oil.BaseDriverRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqOilSearchHistory(var type: Int = 1) : BaseDriverRequest<BaseRsp<RspOilSearchHistory>>("oilcard-app/oilcard/historySearchRecordOperate") {

}
