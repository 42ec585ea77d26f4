/*
 * Response body for adding a cargo name, with a message string.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

import com.zalravo.comm.http.entity.ResultData

data class AddCargoNameRsp(val msg:String): ResultData()
