/*
 * Reply to ReqQueryCustomerRoleAuthState, adding an integer examineType to ResultData.
 */
package com.zalravo.cargo_owner.user.certification.req

import com.zalravo.comm.http.entity.ResultData

class RsqQueryCustomerRoleAuthState(
    val examineType: Int
) : ResultData()
