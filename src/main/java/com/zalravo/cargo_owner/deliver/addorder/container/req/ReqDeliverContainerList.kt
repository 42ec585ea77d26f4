/*
 * Paged filter over the consignor's containers by name and status. Name and status default to
 * empty strings, and paging starts at page 1 with 10 rows.
 */
package com.zalravo.cargo_owner.deliver.addorder.container.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqDeliverContainerList(
    var containerName: String = "",         //          集装箱名称
    var containerStatus: String = "",     //            集装箱状态
    var nowPage: Int = 1,                   //            当前页
    var pageSize: Int = 10,                   //            每页显示条数
) :
    BaseNewRequest<BaseRsp<PageList<RspDeliverContainerList>>>("/oms-consignor-app/container/queryConsignorContainerPageList")
