/*
 * Treaty-list reply whose status lives in its own code field. isSuccess accepts only the string
 * "200". toBaseRsp copies code, msg and data into a new BaseRsp that wraps
 * RspQueryPlateFormTreatyList.
 */
package com.zalravo.cargo_owner.user.setting.model

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @desc: 接口使用的是 code 字段  准备返回的数据
 */
class TreatyListRsp : ResultData() {

    var code: String? = null
    var msg: String? = null
    var data: List<PlateFormTreatyData> = emptyList()

    fun isSuccess(): Boolean {
        return "200" == code
    }

    fun toBaseRsp(): BaseRsp<RspQueryPlateFormTreatyList> {
        val baseRsp = BaseRsp<RspQueryPlateFormTreatyList>()
        baseRsp.code = this.code
        baseRsp.msg = this.msg
        baseRsp.data = RspQueryPlateFormTreatyList(data)
        return baseRsp
    }

}
