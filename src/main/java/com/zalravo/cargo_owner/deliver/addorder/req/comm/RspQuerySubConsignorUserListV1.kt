/*
 * Response wrapping sub-consignor users in a non-null list that starts empty.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

class RspQuerySubConsignorUserListV1(
        val data: MutableList<RspQuerySubConsignorUser> = mutableListOf()
) : ResultData()
