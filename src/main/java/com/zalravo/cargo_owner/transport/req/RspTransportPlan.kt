/*
 * Describes a transport plan response built on ResultData, carrying its numbers, companies, cargo
 * categories, quantities and adjustment state. Every field is a nullable String initialised to
 * null, so callers must handle null, and quantities such as orderNum or weight must be parsed
 * before any arithmetic.
 */
package com.zalravo.cargo_owner.transport.req

import com.zalravo.comm.http.entity.ResultData

class RspTransportPlan : ResultData() {


    /**
     * 统一运输编号
     */
    val outOrderNumber: String? = null

    /**
     * 运输需求主题
     */
    val title: String? = null


    /**
     * 	发货企业
     */
    val despatchCompanyName: String? = null


    /**
     * 收货企业
     */
    val deliverCompanyName: String? = null

    /**
     * 货物小类
     */
    val allCargoName: String? = null
    /**
     * 货物大类
     */
    val cargoCategory: String? = null

    /**
     * 订单数量
     */
    val orderNum: String? = null

    /**
     * 已装车量
     */
    val onLoadWeight: String? = null


    /**
     * 调剂量
     */
    val splitWeight: String? = null

    /**
     * 运输需求总量
     */
    val weight: String? = null


    /**
     * 结算主账号id
     */
    val consignorChildId: String? = null


    /**
     * 加盟商id
     */
    val consignorUserId: String? = null


    /**
     * 	调剂状态
     */
    val orderState: String? = null
}
