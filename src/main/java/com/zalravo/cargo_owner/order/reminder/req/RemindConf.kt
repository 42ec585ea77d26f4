/*
 * Response payload carrying a nullable list of type code strings.
 */
package com.zalravo.cargo_owner.order.reminder.req

import com.zalravo.comm.http.entity.ResultData

class RemindConf(var typeList: List<String>? = null) : ResultData()
