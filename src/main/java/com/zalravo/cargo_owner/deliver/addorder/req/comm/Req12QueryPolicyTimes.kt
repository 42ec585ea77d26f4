/*
 * Request with no parameters that fetches the list of policy times from queryPolicyTimes.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class Req12QueryPolicyTimes : BaseNewRequest<BaseRsp<RspQueryPolicyTimes>>("oms-app/order/addOuterCommonOrder/queryPolicyTimes")
