package com.zalravo.plugin.wisdom.earnest.model.req

/**
 * Only "2" shows as partial; any other value, including null, shows as all.
 */
fun RspUserInsuranceInfoList.showRouteRange(): String {
   return if(this.routeRange == "2") "部分" else "全部"
}

/**
 * Only "1" counts as expired; null or any other value shows as not expired.
 */
fun RspUserInsuranceInfoList.showExpiredFlag(): String {
    return if(this.expiredFlag == "1") "是" else "否"
}
