/*
 * Extends ResultData with one nullable businessData flag that defaults to false when not supplied.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

data class RspQueryHitHighCargoValueWhiteLineFlag(
    /**  是否命中白名单，true是，false否 */
    var businessData: Boolean? = false
) : ResultData()
