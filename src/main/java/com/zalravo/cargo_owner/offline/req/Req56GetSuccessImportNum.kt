/*
 * Declares a request for the getSuccessImportNum endpoint path, typed so that its response parses
 * as BaseRsp of a nullable Rsp55GetSuccessImportNum.
 */
package com.zalravo.cargo_owner.offline.req

import com.zalravo.cargo_owner.deliver.addorder.req.normal.Rsp55GetSuccessImportNum
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class Req56GetSuccessImportNum : BaseNewRequest<BaseRsp<Rsp55GetSuccessImportNum?>>("oms-app/order/addConsignorTenderOrder/getSuccessImportNum"){
}
