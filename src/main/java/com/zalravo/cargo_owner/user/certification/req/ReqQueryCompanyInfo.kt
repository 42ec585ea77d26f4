/*
 * Paged company search by name; with the defaults it asks for page 1, 20 rows, empty name, each
 * row a RspCompanyInfo.
 */
package com.zalravo.cargo_owner.user.certification.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqQueryCompanyInfo(var companyName: String? = "",
                          var pageSize: Int? = 20,
                          var pageNum: Int? = 1
                            ) : BaseNewRequest<BaseRsp<PageList<RspCompanyInfo>>>("mms-app/custMerge/queryCompanyInfo")
