package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**查询提现列表
 * */
class ReqQueryDrawMoneyList(var periodFlag: String? = null,//账期（分享代表分享货源、非分享代表个人货源）
                            var drawMoneySubmitType: String? = null,
                            var nowPage: Int = 1,
                            var pageSize: Int = 10,
                            var orderId: String? = null,//运单号
                            var allCargoName: String? = null,
                            var subsidiaryId: String? = null,
                            var moneySource: String? = null,
                            var signedType: String? = null,// [0:绑卡,1:首次货主提现并签署承运申请,2:已签约,3:已签署承运申请]
                            var settleApplyExtractState: String? = null,// [-1:未知,0:未操作,1:货主已提现,2:已提交结算申请,3:人员隔离中,4:等待上传证件 5： 审核中 6： 审核失败；【提交结算申请为0的状态下，修改银行卡、发起提现按钮不可用】]
                            var settleApplyTime: String? = null,//入账时间
                            var settleApplyTimeE: String? = null,
                            var settleApplyTimeS: String? = null,
                            var loanTime: String? = null,//待提现货源日期
                            var loanTimeE: String? = null,
                            var loanTimeS: String? = null,
                            var settleApplyExtractMoneyS: String? = null,
                            var settleApplyExtractMoneyE: String? = null
) : BaseNewRequest<BaseRsp<QueryDrawMoneyPageList<RspQueryDrawMoneyList>>>("oms-consignor-app/consignor/drawMoney/queryDrawMoneyList")
