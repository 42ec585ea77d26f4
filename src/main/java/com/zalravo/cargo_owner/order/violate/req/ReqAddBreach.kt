/*
 * Describes a freight-breach or insurance-claim application for an order, bound to the addBreach
 * path and typed to a response wrapping RspAddBreach. Callers fill the order and breach fields,
 * and building the parameters then stamps the applicant fields from the logged-in user.
 */
package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqAddBreach(
    // 订单号
    var orderId: String? = null,
    //被申违约人ID
    var breachUserId: String? = null,
    //被申违约人
    var breachUserName: String? = null,
    //被申违约人角色类型
    var breachUserType: String? = null,
    //申请违约类型（1:运费违约申请 2:保险索赔）
    var breachType: String? = null,
    //工作状态 1上班，0停班,-1未登录
    var workType: String = "-1",
    //物流服务费暂停状态：1正常，0暂停，空值不改变
    var isStop: String? = null,
    //违约类型
    var breachTypeName: String? = null,
    //违约类型id
    var breachTypeId: String? = null,
    //违约金额
    var breachMoney: String? = null,
    //申请备注
    var remark: String? = null,
    //附件id多个逗号分隔
    var fileIds: String? = null,
    //申请违约人ID，取登录用户ID
    var applyUserId: String? = null,
    //申请违约人角色类型，取登录用户
    var applyUserType: String? = null,
    //申请违约人，取登录用户
    var applyUserName: String? = null,
    //运费理赔保单金额
    var breachPolicyMoney: String? = null,
    var newClient: String = "1" /*固定写死1*/,
    //申请类型
    var modeType: String? = null,
    //违约申请标的
    var label: String? = null,
    //押金金额
    var depositAmount: String? = null,
    //押金类型
    var depositType: String? = null,
    //押金流向
    var depositFlowDirection: String? = null,
    //投诉理由描述
    var reasonDescription: String? = null
) : BaseNewRequest<BaseRsp<RspAddBreach>>("wo-app/order/breach/addBreach") {

    /**
     * When a login exists, this replaces any applicant ID, type and name set by the caller, then
     * defers to the base class, so those fields are assigned before super.buildParam() runs.
     */
    override fun buildParam(): Any {
        // With no logged-in user the block is skipped, and the applicant fields keep their current
        // values, null by default.
        CommServer.getUserServer().login?.let {
            applyUserId = it.userId
            applyUserType = it.userType
            applyUserName = it.memberName
        }
        return super.buildParam()
    }

}
