/*
 * Describes a call with no fields to the sub-user list endpoint, typed to RspQuerySubUserListV1.
 */
package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQuerySubUserList :
    BaseNewRequest<BaseRsp<RspQuerySubUserListV1>>("mms-app/member/querySubUserList")
