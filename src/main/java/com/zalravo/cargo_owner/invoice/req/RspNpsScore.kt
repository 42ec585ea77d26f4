/*
 * Result data that wraps a nullable list of NpsTreeList entries.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.ResultData

data class RspNpsScore(

    var treeList: List<NpsTreeList>? = null

) : ResultData()
