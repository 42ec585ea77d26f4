/*
 * Holds one text and value pair, both nullable, on ResultData.
 */
package com.zalravo.plugin.wisdom.home.req

import com.zalravo.comm.http.entity.ResultData

class RspQueryDeptLevelDictLists(
    val text: String? = null,
    val value: String? = null
) : ResultData()
