/*
 * Response data with two nullable strings: the count of successful imports and a completion flag.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.normal

import com.zalravo.comm.http.entity.ResultData

data class Rsp55GetSuccessImportNum(
    var successImportNum: String? = null,//返回成功导入的数目
    var finishFlag: String? = null//是否完成
) : ResultData()
