package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 重新申请接口（云发票）：业务请求参数
 *
 * @property applyId 申请ID(上一版预览所获得的，注意判断重新启动接口返回applyId的元素)
 * @property businessType 业务编码
 * @property itemListFlag 货品默认定义（0 物流服务费；1 运费 ；5 吨货品）
 * @property feeType 发票类型(废弃)
 * @property subsidiaryId 开票实体（废弃）
 * @property keyIds 费用配置项信息ID（开票信息项，废弃）
 * @property addIds 需要增加进开票列表的配置项信息IDs（多个，开票信息项，废弃）
 * @property delIds 需要从开票列表删除的配置项信息IDs（多个，开票信息项，废弃）
 * @property feeInfoId 集合信息（为废弃，忽略该字段）
 * @property invoiceType 抬头信息ID
 * @property otherRemark 备注信息
 * @property ruleId 发票规则ID
 * @property taxName 发票规则-税率（5级考核-参与考核的 是否根据数值参与）
 * @property ruleSource 发票规则-是否按年汇总（黔通云专用）
 * @property buyerName 购买方信息，名称（云公路专用）
 * @property salelistFlag 发票清单（是否开启，云公路专用）
 * @property invoiceSplitFlag 单张开票明细（0 关；1 开）
 * @property invoiceSplitCollect 发票汇总方式（0 明细 ；1 品名 ；2 规格 ）
 * @property branchSplitFlag 分子公司拆单（0 关；1 开 ）
 * @property branchSplitCollect 分子公司核算科目（0 客户单位-供应单位-项目 ；3 客户单位-供 应单位-项目-装货地 ；1 客户单位-供应单位 ；2 车主 ）
 * @property specifyMode 指定规格-默认规格
 * @property invoiceRemark 开票明细备注
 * @property demurrageSplit 运费单合并的方式（0无滞纳金，1滞纳金独 立 ，2滞纳金合并）
 * @property feeInfoDemurrageId 集合信息（为废弃，忽略该字段）
 * @property bankInfo 发票银行信息ID
 * @constructor
 */
class ReqReApplyInvoice(
    var applyId: String? = null,
    var businessType: String = "1",
    var itemListFlag: String = "0",
    var feeType: String? = null,
    var subsidiaryId: String? = null,
    var keyIds: String? = null,
    var addIds: String? = null,
    var delIds:  String? = null,
    var feeInfoId: String? = null,
    var invoiceType: String? = null,
    var otherRemark: String? = null,
    var ruleId: String? = null,
    var taxName: String? = null,
    var ruleSource: String? = null,
    var buyerName: String? = null,
    var salelistFlag: String? = null,
    var invoiceSplitFlag: String? = null,
    var invoiceSplitCollect: String? = null,
    var branchSplitFlag: String? = null,
    var branchSplitCollect: String? = null,
    var specifyMode: String? = null,
    var invoiceRemark: String? = null,
    var demurrageSplit: String? = null,
    var feeInfoDemurrageId:  String? = null,
    var bankInfo: String? = null,
) : BaseNewRequest<BaseRsp<RspApplyPreview>>(
    "ams-app/ams/app/invoice/manage/reapplyInvoice"
)
