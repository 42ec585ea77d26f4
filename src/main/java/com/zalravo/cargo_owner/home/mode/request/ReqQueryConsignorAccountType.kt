/*
 * Parameterless request for the queryConsignorAccountType path, answered as BaseRsp of
 * RspQueryConsignorAccountType.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryConsignorAccountType : BaseNewRequest<BaseRsp<RspQueryConsignorAccountType>>("/oms-consignor-app/consignor/queryConsignorAccountType")
