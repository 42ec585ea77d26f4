/*
 * Request that declares no fields; its reply from the overdue-tip path is parsed as
 * RspCompulsoryHandleOverdueTip.
 */
package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqCompulsoryHandleOverdueTip :
    BaseNewRequest<BaseRsp<RspCompulsoryHandleOverdueTip>>("oms-consignor-app/order/overDueApp/compulsoryHandleOverdueTip")
