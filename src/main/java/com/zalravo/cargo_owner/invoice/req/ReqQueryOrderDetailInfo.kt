package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 申请定稿预前，查询运单列表，勾选需要合并到一张发票的运单信息
 *
 * @property nowPage 当前页
 * @property pageSize 每页数量
 * @property id 发票关联费用配置的id(选择运费单子公司返 回)
 * @property historyYear 运费单所属年份
 * @property applyId 是否为重开（0-不是，1-是）
 * @property applyState 申请状态（0-待定稿，1-审核中）
 * @property feeType 费用类型
 * @property oldFlow 是否老流程数据（0-不是，1-是）
 * @property businessType 业务编码
 * @constructor Req query order detail info
 */
class ReqQueryOrderDetailInfo(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var id: String? = null,
    var historyYear: String? = null,
    var applyId: String? = null,
    var applyState: String? = null,
    var feeType: String? = null,
    var oldFlow: String? = null,
    val businessType: String = "1"
) : BaseNewRequest<BaseRsp<PageList<RspQueryOrderDetailInfo>>>(
    "ams-app/ams/app/invoice/manage/queryOrderDetailInfo"
)
