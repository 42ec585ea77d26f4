/*
 * Response data that holds uniqueList, a nullable list of RspCheckCargoTypeV1 entries.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

import com.zalravo.comm.http.entity.ResultData

class RspCheckCargoType(val uniqueList: List<RspCheckCargoTypeV1>? = null) : ResultData()
