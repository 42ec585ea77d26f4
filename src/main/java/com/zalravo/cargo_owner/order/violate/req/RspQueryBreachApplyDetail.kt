package com.zalravo.cargo_owner.order.violate.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Response payload for one breach-apply work order, extending ResultData. Every String field
 * defaults to "" rather than null, so a field the server omits reads as empty and callers compare
 * codes like state or isStop against literal strings without null checks. The later fields typed
 * String? keep null for an absent value, except the deposit and consignor fields, which still
 * default to "" and are null only when the payload carries null explicitly. files and records
 * default to empty lists, so an absent array iterates as zero items, while transportDto stays null
 * when not sent. All flags are string codes, so "1" and 1 are not interchangeable when comparing.
 */
data class RspQueryBreachApplyDetail(
    var workNumber: String = "",//工单号
    var createdTimeStr: String = "",//创建时间（当前发起方，建立工单的时间）
    var orderIdStr: String = "",//运单编号
    var specifyFlag: String = "",//1-已指定处理人 0-未指定处理人
    var advanceFlag: String = "",//0-普通工单 1-预警工单
    var stateStr: String = "",//工单状态
    var haveAllowedRetract: String = "",//0-可撤回 1-不可撤回
    var userId: String = "",//当前帐号userId
    var childId: String = "",//当前帐号childId
    var consignorChildName: String = "",//委托方

    //公共
    var breachTypeName: String = "",//工单类型名称
    var breachApplyId: String = "",//主键
    var breachApplyNumber: String = "",//申请单号
    var orderId: String = "",//运单编号
    var applyUserId: String = "",//申请方userid
    var applyUserName: String = "",//申请方名称
    var applyUserType: String = "",//申请方类型（1托运方、2承运方、3司机）
    var breachType: String = "",//违约方
    var breachUserId: String = "",//违约方id
    var breachUserName: String = "",//违约方名称
    var breachUserType: String = "",//被申请方类型(1 托运方、2 承运方、3 司机)
    var breachUserMobile: String = "",//违约方手机号
    var beBreachType: String = "",//被违约方
    var beBreachUserName: String = "",//被违约方名称
    var beBreachUserType: String = "",//被申请方类型(1 托运方、2 承运方、3 司机)
    var beBreachUserMobile: String = "",//被违约方手机号
    var workType: String = "",//工单流程（0-托运方主动发起、1-托运方被动发起,默认是被动发起）
    var leafBreachTypeId: String = "",//违约类型id
    var leafBreachTypeName: String = "",//违约类型名称
    var isStop: String = "",//是否停运（1-是 2-否）
    var remark: String = "",//申请说明
    var applyTime: String = "",//操作时间
    var isAppoint: String = "",
    var state: String = "",//违约申诉状态（0-待审核、1-已作废、2-审核中、3-已同意、4-已驳回、5-已处理、6-撤销申请、7-剥夺申诉权限）
    var createdBy: String = "",
    var createdTime: String = "",
    var lastUptBy: String = "",
    var lastUptTime: String = "",
    var deleteFlag: String = "",
    var applyUserChildId: String = "",//申请方子账号ID
    var dispatchIntervention: String = "",//2为强制介入后返回
    var breachUserChildId: String = "",//被申请方 托运方/承运方子账号;司机,userId
    var files: List<BreachApplyFilesDto> = emptyList(),
    var records: List<BreachApplyLogDto> = emptyList(),
    var transportDto: TransportDto? = null,
    var breachPolicyMoney: String = "",//保险赔偿金额
    var personalAccidentPolicyMoney: String = "",//人身险赔偿金额
    var orginBreachMoney: String = "",//原始违约金额
    var breachMoney: String = "",//违约金额
    var freightLossPolicyMoney: String = "",//货损险赔付金额
    var modeType: String? = null,//工单类型
    var timeoutPlatformInterveneFlag: String? = null,//1-已主动询问托运方是否介入，2-已询问，3-已介入
    var dealUserType: String? = null,//处理方 托运方/承运方 1托运方/2承运方
    var consensusFlag: String? = null,//双方协商标识 0 未协商,1已协商
    var consensusContent: String? = null,//协商内容
    var exemptionContent: String? = null,//免除追责情形
    var depositAmount: String? = "",//押金赔偿金额
    var depositType: String? = "",//1线上赔付/2线下赔付
    var depositFlowDirection: String? = "",//1赔付承/运方/2付托运方
    var depositFlowDirectionContent: String? = "",//资金流向说明
    var reasonDescription: String? = "",//原因描述
    var consignorUserId:String?= "",//委托方
    var consignorUserName:String?= "",//委托方名称
    var consignorMobile:String?= "",//委托方手机
    var tipContent:String?= ""//免除追究情形审核前提示描述内容

) :
    ResultData()
