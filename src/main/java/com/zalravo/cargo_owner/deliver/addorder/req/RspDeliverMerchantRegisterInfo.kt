/*
 * Result carrying one optional merchant register info object, null by default.
 */
package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.comm.http.entity.ResultData

data class RspDeliverMerchantRegisterInfo(
    val merchantRegisterInfo: DeliverMerchantRegisterInfo? = null
) : ResultData()
