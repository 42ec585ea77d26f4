/*
 * Declares the request for the routes a user's insurance covers, answered as a PageListV1 of route
 * rows, plus helpers that turn a row's start and end places into display text.
 */
package com.zalravo.plugin.wisdom.earnest.model.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.earnest.model.PageListV1


/**
 * Joins province, city and district with no separator; a null part shows up as the text "null"
 * through Kotlin's nullable String plus.
 */
fun RspGetInsuranceRouteList.showStart(): String {
    return this.startProvinceName + this.startCityName + this.startDistrictName
}

/**
 * Same joining rule as showStart, for the end place.
 */
fun RspGetInsuranceRouteList.showEnd(): String {
    return this.endProvinceName + this.endCityName + this.endDistrictName
}

/**
 * The routes a user's bond-waiver insurance covers.
 */
class ReqGetInsuranceRouteList(
    var userId: String? = null,
    var userType: String? = null
) : BaseWisdomRequest<BaseRsp<PageListV1<RspGetInsuranceRouteList>>>("mms-app/userInsurance/queryInsuranceRouteList")
