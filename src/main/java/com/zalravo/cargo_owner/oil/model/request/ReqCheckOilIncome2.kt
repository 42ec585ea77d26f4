/*
 * A request with no fields of its own for the checkOilIncome path, expecting RespCheckOilIncome.
 */
package com.zalravo.cargo_owner.oil.model.request

import com.zalravo.cargo_owner.oil.BaseDriverRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqCheckOilIncome2 : BaseDriverRequest<BaseRsp<RespCheckOilIncome>>("oilcard-app/oilcard/checkOilIncome") {

}
