/*
 * Sends one userId, empty by default, to queryConsignorContractNotice, answered as BaseRsp of
 * RspQueryConsignorContractNotice.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryConsignorContractNotice(var /*货主ID*/userId: String = ""
) : BaseNewRequest<BaseRsp<RspQueryConsignorContractNotice>>("mms-app/contract/queryConsignorContractNotice") {

}
