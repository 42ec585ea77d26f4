/*
 * One sample file: url, name and mediaType, all nullable strings.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

data class RspGetCargoQuerySampleDetail(val url:String? = null, val name:String? = null, val mediaType:String? = null)
