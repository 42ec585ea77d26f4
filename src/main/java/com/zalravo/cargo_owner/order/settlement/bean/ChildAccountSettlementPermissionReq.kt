package com.zalravo.cargo_owner.order.settlement.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 子账号有没有产生申请权限
 */
class ChildAccountSettlementPermissionReq : BaseNewRequest<BaseRsp<ChildAccountSettlementPermissionRes>>("oms-consignor-app/settle/apply/consignor/queryConfBfList")
