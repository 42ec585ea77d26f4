/*
 * Response extending ResultData that carries the gift money amount as text rather than a number.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData

data class RspQueryGiftMoney (var giftMoney:String = ""):ResultData()
