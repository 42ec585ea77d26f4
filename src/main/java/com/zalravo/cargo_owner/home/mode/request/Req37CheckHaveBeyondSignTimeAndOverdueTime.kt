package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 是否存在今天以前仍待签收 判断超过发车期到0点后的2小时为逾期，应该展示红色
 */
class Req37CheckHaveBeyondSignTimeAndOverdueTime :
    BaseNewRequest<BaseRsp<Rsp37CheckHaveBeyondSignTimeAndOverdueTime >>
        ("oms-consignor-app/order/addOuterCommonOrder/checkHaveBeyondSignTimeAndOverdueTime")
