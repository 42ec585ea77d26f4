/*
 * Asks for a tax id's role authentication state, answered by RsqQueryCustomerRoleAuthState with
 * its examineType.
 */
package com.zalravo.cargo_owner.user.certification.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryCustomerRoleAuthState(
    val taxId: String
) : BaseNewRequest<BaseRsp<RsqQueryCustomerRoleAuthState>>("mms-app/mms/upgrade/queryCustomerRoleAuthState")
