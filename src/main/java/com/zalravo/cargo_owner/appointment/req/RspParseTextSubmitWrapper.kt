/*
 * Wraps the submission data in a ResultData; data is null unless supplied.
 */
package com.zalravo.cargo_owner.appointment.req

import com.zalravo.comm.http.entity.ResultData

data class RspParseTextSubmitWrapper(
    var data: RspParseTextSubmitData? = null
) : ResultData()
