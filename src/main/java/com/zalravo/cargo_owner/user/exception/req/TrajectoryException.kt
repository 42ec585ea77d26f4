package com.zalravo.cargo_owner.user.exception.req

import java.io.Serializable

/**
 * Serializable so an item can travel in an Intent or Bundle. Every field it holds must stay
 * Serializable, and the String defaults mean a field left unset reads as "" rather than null.
 */
class TrajectoryException(
    /**
     * 处理方式 1--同意 2--拒绝 3--待审核
     */
    val dealType: String = "",
    /**
     * 轨迹异常id
     */
    val monitorId: String = "",
    /**
     * 订单id
     */
    val orderId: String = "",

    /**
     * 司机姓名
     */
    val driverUserName: String = "",
    /**
     * 司机手机号
     */
    val driverMobile: String = "",
    /**
     * 车牌号
     */
    val plateNumber: String = "",
    /**
     * 货物名称
     */
    val allCargoName: String? = null,
    /**
     * 司机留言
     */
    val examineOpinion: String = "",

    /**
     * 审核状态
     */
    val examineState: String = "",

    /**
     * 是否被加盟商招标
     */
    val haveFranchiser: String = "",
    /**
     * 货主公司信息
     */
    val consignorCompany: String = "",
    /**
     * 处理时间
     */
    val dealTime: String = "",
    /**
     * 处理详情
     */
    val message: String = "",
    /**
     * 上传异常人类型  1--司机关联的车队管理员 2--司机
     */
    val submitterType: String = "",
    /**
     * 异常类型 1--司机申请拒绝 2--司机堵车（申请加点） 3--司机爆胎（申请加点） 4--司机出车祸（申请加点终止运输） 5--司机接到急事（申请终止运输） 6--运输合同有效期届满未完成（申请加时） 7--司机申请拒绝（已起运） 8--订单超时取消（待接单) 9--未点击起运 10--在途超时
     */
    val exceptionType: String = "",
    /**
     * 创建时间
     */
    val createdTime: String = "",
    /**
     * 是否需要操作 0--否 1--是
     */
    val needFlag: String = "",
    /**
     * 审核状态名称
     */
    val examineStateName: String? = null,
    /**
     * 订单拼车编号 orderCarpoolingId is not null 拼车订单
     */
    val orderCarpoolingId: String = "",
    /**
     * 源头标识: 0-线上货源 1-干线货源
     */
    val businessSource: String = "",
    /**
     * 始发提货点详细地址
     */
    val despatch:String = "",
    /**
     * 目的地提货点详细地址
     */
    val deliver:String = "",
    /**
     * 异常处理意见
     */
    val handleOpinion:String = "",
    /**
     * 催单标识0：否1：是
     */
    val showUrgeFlag:String = "",
    /**
     * 【零担类型(1-普通零担订单 2-快运零担订单)】
     */
    var LTLOrderFlag:String = "",
    /**
     * 触发节点类型
     */
    var triggerNodeType:String?=null
):Serializable
