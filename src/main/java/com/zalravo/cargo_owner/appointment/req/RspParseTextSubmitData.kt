/*
 * Holds a submitted parse task's id, status and message, all defaulting empty.
 */
package com.zalravo.cargo_owner.appointment.req

data class RspParseTextSubmitData(
    var taskId: String = "",
    var status: String = "",
    var message: String = ""
)
