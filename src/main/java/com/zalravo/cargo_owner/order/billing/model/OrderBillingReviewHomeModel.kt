/*
 * Issues the settlement-review requests and reports each outcome to observers by string key
 * through setValue, or as a toast. Each method sends one request and turns success, business
 * failure or transport failure into a keyed value, a message, or nothing. Callers must listen for
 * these keys. querySettlementPlatform drops failures silently. The balance check passes the
 * request's own detailIds back on success, so the caller can go straight on to
 * confirmSettlementApplication.
 */
package com.zalravo.cargo_owner.order.billing.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.order.billing.req.ReqSettleApplyAuditReturn
import com.zalravo.cargo_owner.order.settlement.bean.ConfirmSettlementApplicationReq
import com.zalravo.cargo_owner.order.settlement.bean.FindSettleAccountMoneyIsEnoughReq
import com.zalravo.cargo_owner.order.settlement.bean.FindSettleAccountMoneyIsEnoughRsp
import com.zalravo.cargo_owner.order.settlement.bean.QuerySettlementApplicationByTypeReq
import com.zalravo.cargo_owner.order.settlement.bean.SettlementApplicationItemBean
import com.zalravo.cargo_owner.order.settlement.bean.SettlementApplicationPageList
import com.zalravo.cargo_owner.order.settlement.bean.SettlementPlatformReq
import com.zalravo.cargo_owner.order.settlement.bean.SettlementPlatformRes
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.utils.ex.StringUtil

class OrderBillingReviewHomeModel : BaseViewModel() {

    /**
     * 查询结算申请列表
     */
    fun querySettlementApplicationByType(req: QuerySettlementApplicationByTypeReq) {
        // This call is sent through the request object's own sendRequest, not execute, unlike the
        // other methods here.
        req.sendRequest(object : IResult<BaseRsp<SettlementApplicationPageList<SettlementApplicationItemBean>>> {
            override fun onSuccess(t: BaseRsp<SettlementApplicationPageList<SettlementApplicationItemBean>>) {
                if (t.success()) {
                    this@OrderBillingReviewHomeModel.setValue("querySettlementApplicationByType", t.data)
                } else {
                    // null is published on both business and transport failure, so an observer of
                    // this key always gets a result and can end its loading or paging state.
                    this@OrderBillingReviewHomeModel.setValue("querySettlementApplicationByType", null)
                    this@OrderBillingReviewHomeModel.showToast(t.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                this@OrderBillingReviewHomeModel.showToast(e?.msg)
                this@OrderBillingReviewHomeModel.setValue("querySettlementApplicationByType", null)
            }
        })
    }

    /**
     * 查询结算平台
     */
    fun querySettlementPlatform(childId: String) {
        // Only a successful response publishes; a non-success response and the failure callback
        // publish nothing and show no message.
        execute(SettlementPlatformReq(childId), object : IResult<BaseRsp<SettlementPlatformRes>> {
            override fun onSuccess(t: BaseRsp<SettlementPlatformRes>?) {
                if (t?.success() == true) {
                    setValue("querySettlementPlatformSuccess", t.data)
                }
            }

            override fun onFail(e: HandleException?) {
                //ignore
            }
        })
    }

    /**
     * 结算申请审核驳回
     */
    fun settleApplyAuditReturn(req: ReqSettleApplyAuditReturn) {
        // The server message is toasted in both branches; on success, the no-payload key is
        // published first so observers can refresh.
        execute(req) { baseRsp: BaseRsp<*> ->
            if (baseRsp.success()) {
                setValue("onSettleApplyAuditReturnSuccess")
                showToast(baseRsp.msg)
            } else {
                showToast(baseRsp.msg)
            }
        }
    }

    /**
     * 检查余额是否足够接口
     */
    fun findSettleAccountMoneyIsEnoughReq(req: FindSettleAccountMoneyIsEnoughReq){
        execute(true, req, object : IResult<BaseRsp<FindSettleAccountMoneyIsEnoughRsp>> {
            override fun onSuccess(t: BaseRsp<FindSettleAccountMoneyIsEnoughRsp>?) {
                // Computed before the success check; a null response or data counts as not enough,
                // but that branch is only reached when success() is true.
                val moneyEnoughFlag = StringUtil.isTrue(t?.data?.moneyEnoughFlag)
                if (t?.success() == true) {
                    if (moneyEnoughFlag) {
                         // The request's own detailIds are published, not server data, so the
                         // observer gets back exactly the ids it asked about.
                         setValue("onMoneyEnough",req.detailIds)
                    } else {
                         // With enough money missing, the server's recharge message is published
                         // for the caller to show, rather than a toast.
                         setValue("onMoneyUnEnough", t.data?.rechargeMongyMsg)
                    }
                } else {
                    showToast(t?.msg)
                }

            }

            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
            }
        })
    }

    /**
     * 确认提交运单结算申请
     */
    fun confirmSettlementApplication(req: ConfirmSettlementApplicationReq) {
        // On success only the key is published with no payload; both failure paths just toast the
        // message.
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(t: BaseRsp<ResultData>?) {
                if (t?.success() == true) {
                    setValue("confirmSettlementApplicationSuccess")
                } else {
                    showToast(t?.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showToast(e?.msg)
            }
        })
    }

}
