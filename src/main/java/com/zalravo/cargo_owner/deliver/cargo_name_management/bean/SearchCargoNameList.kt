/*
 * Paged search request for cargo names, filtered by baseName and state. Results come back as a
 * PageList of CargoNameItemBean, and both filters default to null.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class SearchCargoNameList(var baseName: String? = null, var state:String? = null): BaseNewRequest<BaseRsp<PageList<CargoNameItemBean>>>("oms-consignor-app/goodsController/queryCargoConsignorPageList")
