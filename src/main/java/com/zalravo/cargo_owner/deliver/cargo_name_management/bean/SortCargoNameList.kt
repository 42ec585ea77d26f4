/*
 * Request body for re-sorting cargo names. It holds the often-used and not-often-used lists, tied
 * to the sort-update endpoint and a BaseRsp<ResultData> response.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class SortCargoNameList(val offenList: List<SortCargoName>, val noOffenList: List<SortCargoName>) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/goodsController/updateCargoConsignorSort")
