/*
 * Request that puts a vehicle, named by plate number, on the consignor's blacklist. There is no
 * buildParam override, so every field, consignor ones included, goes out exactly as the caller set
 * it.
 */
package com.zalravo.cargo_owner.user.driver.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqAddRelationVehicleBlack(
    /**
     * 注释---物理主键id
     */
    var id: String? = null,
    /**
     * 注释---货主用户id
     */
    var consignorUserId: String? = null,
    /**
     * 注释---登录的货主账号名称
     */
    var consignorUserName: String? = null,
    /**
     * 注释---登录的货主账号所属公司名称
     */
    var consignorMemberName: String? = null,
    /**
     * 注释---登录的货主账号手机号
     */
    var consignorMobile: String? = null,
    /**
     * 注释---车牌号
     */
    var plateNumber: String? = null,
    /**
     * 注释---备注
     */
    var remark: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/consignorCarrierRelation/addRelationVehicleBlack")
