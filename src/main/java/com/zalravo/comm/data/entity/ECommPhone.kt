package com.zalravo.comm.data.entity

import com.zalravo.comm.http.entity.ResultData

/**
 * The customer service phone number.
 */
class ECommPhone(var phone: String? = null) : ResultData()
