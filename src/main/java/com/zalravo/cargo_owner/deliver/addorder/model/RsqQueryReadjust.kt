/*
 * Response body extending ResultData that carries the readjust price rules, which may be null.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.comm.http.entity.ResultData

data class RsqQueryReadjust(
        val readJustPriceRuleVos: MutableList<ReadJustPriceRuleVos>? = null
) : ResultData()
