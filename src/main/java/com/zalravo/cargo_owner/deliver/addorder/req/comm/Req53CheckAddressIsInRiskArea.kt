/*
 * Request for the checkAddressIsInRiskArea endpoint carrying a despatch and a deliver address,
 * with its response typed as Rsp53CheckAddressIsInRiskArea.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Both addresses default to null and are mutable, so either can be filled in after construction.
 */
class Req53CheckAddressIsInRiskArea(var despatch: Req53CheckAddressIsInRiskAreaV1? = null, var deliver: Req53CheckAddressIsInRiskAreaV1? = null)
    : BaseNewRequest<BaseRsp<Rsp53CheckAddressIsInRiskArea>>("oms-consignor-app/order/addOuterCommonOrder/checkAddressIsInRiskArea")
