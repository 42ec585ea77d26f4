/*
 * Wraps a nullable list of cargo attributes in a ResultData response.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

class RspQueryCargoAttributeListV1(val cargoAttributeList: MutableList<RspQueryCargoAttributeList>? = null) : ResultData()
