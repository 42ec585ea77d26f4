/*
 * Parameterless request to the queryCargoConsignorUseAndUnUseList endpoint, whose BaseRsp wraps an
 * RspQueryCargoConsignorList shared with other consignor queries.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoConsignorList
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryCargoConsignorUseAndUnUseList :
    BaseNewRequest<BaseRsp<RspQueryCargoConsignorList>>("oms-consignor-app/consignor/changeApp/queryCargoConsignorUseAndUnUseList")
