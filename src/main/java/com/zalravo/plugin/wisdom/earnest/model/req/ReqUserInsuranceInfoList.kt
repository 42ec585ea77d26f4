/*
 * Declares the request for a user's insurance records, answered as a PageListElse of
 * RspUserInsuranceInfoList, with helpers that turn two coded fields into Chinese display labels.
 */
package com.zalravo.plugin.wisdom.earnest.model.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.earnest.model.PageListElse


/**
 * Only "2" gives 部分 (partial); any other value, null included, gives 全部 (all).
 */
fun RspUserInsuranceInfoList.showRouteRange(): String {
   return if(this.routeRange == "2") "部分" else "全部"
}

/**
 * Only "1" gives 是 (yes); null or any other value gives 否 (no).
 */
fun RspUserInsuranceInfoList.showExpiredFlag(): String {
    return if(this.expiredFlag == "1") "是" else "否"
}

/**
 * The insurance records a user has given for the bond waiver.
 */
class ReqUserInsuranceInfoList(
    var userId: String? = null,
    var userType: String? = null
) : BaseWisdomRequest<BaseRsp<PageListElse<RspUserInsuranceInfoList>>>("mms-app/userInsurance/queryUserInsuranceInfoList")
