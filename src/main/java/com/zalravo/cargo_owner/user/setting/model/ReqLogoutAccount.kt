/*
 * Request to the delPrimaryMember path with no fields of its own, answered by BaseRsp of
 * ResultData.
 */
package com.zalravo.cargo_owner.user.setting.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqLogoutAccount :
    BaseNewRequest<BaseRsp<ResultData>>("mms-app/primaryMemberForApp/delPrimaryMember") {

}
