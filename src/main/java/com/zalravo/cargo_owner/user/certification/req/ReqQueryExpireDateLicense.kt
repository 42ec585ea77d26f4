/*
 * Request with no parameters, answered by a DataList of ExpireDate entries.
 */
package com.zalravo.cargo_owner.user.certification.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryExpireDateLicense: BaseNewRequest<BaseRsp<DataList<ExpireDate>>>("mms-app/member/queryExpireDateLicense")
