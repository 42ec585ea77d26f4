/*
 * Parameterless request for the upcomingLimitOrderListTip path, expecting a BaseRsp wrapping
 * RsqUpcomingLimitOrderListTip.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqUpcomingLimitOrderListTip : BaseNewRequest<BaseRsp<RsqUpcomingLimitOrderListTip>>("oms-consignor-app/order/overDueApp/upcomingLimitOrderListTip") {}
