/*
 * Carries only a business type, "1" by default, for the queryDefaultMail path, expecting BaseRsp
 * of RspQueryDefaultMail.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryDefaultMail(
    val businessType: String = "1",
) : BaseNewRequest<BaseRsp<RspQueryDefaultMail>>("ams-app/ams/app/invoice/manage/queryDefaultMail")
