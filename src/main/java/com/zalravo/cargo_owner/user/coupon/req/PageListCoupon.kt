/*
 * Wraps the nullable coupon list returned by the available-coupon query.
 */
package com.zalravo.cargo_owner.user.coupon.req

import com.zalravo.comm.http.entity.ResultData

data class PageListCoupon(var dataList: List<RspUserCoupon>? = null) : ResultData()
