/*
 * Request that sends one free-text queryParam, empty by default, and expects a BaseRsp wrapping a
 * PageList of ECity.
 */
package com.zalravo.cargo_owner.deliver.address.consignor.req

import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

data class ReqGetAreaTreeListByParam(var queryParam: String = "") : BaseNewRequest<BaseRsp<PageList<ECity>>>("mms-app/area/getAreaTreeListByAddress") {

}
