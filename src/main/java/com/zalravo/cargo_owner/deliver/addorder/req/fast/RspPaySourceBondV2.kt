/*
 * Wraps the bond payment result that ReqPaySourceBond returns in a nullable resultData.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.fast

import com.zalravo.comm.http.entity.ResultData

class RspPaySourceBondV2(var resultData: RspPaySourceBond? = null) : ResultData()
