/*
 * Paged container request filtered by a query type, starting at page 1 with 10 rows. It returns
 * the same container page type as the other list requests.
 */
package com.zalravo.cargo_owner.deliver.addorder.container.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqDeliverContainerListV1(
    var queryType: String = "",            //   查询类型
    var nowPage: Int = 1,                   //            当前页
    var pageSize: Int = 10,                   //            每页显示条数
) : BaseNewRequest<BaseRsp<PageList<RspDeliverContainerList>>>("")
