package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 货主查询品名分页列表
 */
class QueryCargoNameList(
    var state: String? = null, //审核状态(全部:"") (02:通过;01:待审核;03:拒绝)
    var createdTimeStr: String? = null, //添加时间(最近一个月:1) (最近三个月:2）（最近半年:3）（更早:4) （全部品名：""）
    var nowPage: Int = 1,
    var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageList<CargoNameItemBean>>>("oms-consignor-app/goodsController/queryCargoConsignorPageList")
