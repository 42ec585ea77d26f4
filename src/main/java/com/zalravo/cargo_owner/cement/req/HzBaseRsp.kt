/*
 * The detail query's response: a status code, a message and a list of notice details.
 */
package com.zalravo.cargo_owner.cement.req

data class HzBaseRsp(var code: String?=null, val msg: String?="", val data: MutableList<RspCementNoticeDetail>? = mutableListOf())
