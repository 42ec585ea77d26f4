/*
 * Response with the person-policy type and money, both nullable strings that default to null.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

data class RspQueryPersonPolicy(
        val personPolicyType: String? = null,
        val personPolicyMoney: String? = null

) : ResultData()
