/*
 * Response carrying the amount still to be paid, as a string.
 */
package com.zalravo.plugin.wisdom.rsp.home

import com.zalravo.comm.http.entity.ResultData

class RspUnReceiveMoney : ResultData() {

    val needPayMoney: String = ""
}
