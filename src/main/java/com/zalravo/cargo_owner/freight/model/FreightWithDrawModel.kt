/*
 * Sends the withdrawal-related requests through the inherited execute call and reports each
 * outcome to observers through setValue under string keys. Every method takes the same path: send
 * the request, check success() on the reply, then either pass the reply's data to setValue under a
 * method-specific success key or show the reply's message. The first two methods also post a
 * data-less error key both when the reply reports failure and when onFail runs, so a screen can
 * react to failure. The last three only show a dialog-style message on failure and post nothing.
 * No state is kept between calls.
 */
package com.zalravo.cargo_owner.freight.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.freight.req.QueryDrawMoneyPageList
import com.zalravo.cargo_owner.freight.req.ReqConsignorMoneyList
import com.zalravo.cargo_owner.freight.req.ReqFindApplyState
import com.zalravo.cargo_owner.freight.req.ReqQueryCapitalTypeAndMessage
import com.zalravo.cargo_owner.freight.req.ReqQueryDrawMoneyList
import com.zalravo.cargo_owner.freight.req.ReqSubmitSignatureContract
import com.zalravo.cargo_owner.freight.req.RspConsignorMoneyList
import com.zalravo.cargo_owner.freight.req.RspFindApplyState
import com.zalravo.cargo_owner.freight.req.RspQueryCapitalTypeAndMessage
import com.zalravo.cargo_owner.freight.req.RspQueryDrawMoneyList
import com.zalravo.cargo_owner.freight.req.RspSubmitSignatureContract
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Description 提现
 *
 */
class FreightWithDrawModel : BaseViewModel() {


    /**
     * 提现订单查询
     */
    fun queryList(req: ReqQueryDrawMoneyList) {

        // On the error path, both a reply whose success() is false and an onFail exception show a
        // toast and post queryListError.
        execute(req, object : IResult<BaseRsp<QueryDrawMoneyPageList<RspQueryDrawMoneyList>>> {


            override fun onSuccess(t: BaseRsp<QueryDrawMoneyPageList<RspQueryDrawMoneyList>>) {

                if (t.success()) {

                    // Observers must listen on this exact key text; a mismatch on either side
                    // means the data is never received.
                    setValue("queryListSuccess", t.data)

                } else {


                    showToast(t.msg)

                    setValue("queryListError")

                }
            }

            override fun onFail(e: HandleException) {

                showToast(e.msg)

                setValue("queryListError")

            }

        })

    }

    /**
     * 货主余额中包含的运费
     */
    fun consignorMoneyList(req: ReqConsignorMoneyList) {
        // Follows the same success and error key pattern as queryList, but the page is wrapped in
        // PageList instead of QueryDrawMoneyPageList.
        execute(req, object : IResult<BaseRsp<PageList<RspConsignorMoneyList>>> {


            override fun onSuccess(t: BaseRsp<PageList<RspConsignorMoneyList>>) {

                if (t.success()) {

                    setValue("consignorMoneyListSuccess", t.data)

                } else {


                    showToast(t.msg)

                    setValue("consignorMoneyListError")

                }


            }

            override fun onFail(e: HandleException) {

                showToast(e.msg)

                setValue("consignorMoneyListError")

            }

        })
    }

    /**
     * 判断该货主是否有提现申请记录
     */
    fun findApplyStateList() {
        // Takes no arguments and builds a default request itself, so every call sends the same
        // request.
        val req = ReqFindApplyState()
        execute(req, object : IResult<BaseRsp<RspFindApplyState>> {


            override fun onSuccess(t: BaseRsp<RspFindApplyState>) {

                if (t.success()) {

                    setValue("findApplyStateListSuccess", t.data)

                } else {


                    // Unlike the first two methods, no error key is posted here or in onFail, so
                    // an observer of findApplyStateListSuccess receives nothing when the call
                    // fails.
                    showDialogToast(t.msg)

                }


            }

            override fun onFail(e: HandleException) {

                showDialogToast(e.msg)

            }

        })
    }

    /**
     * 提现标题信息、合同
     */
    fun queryCapitalTypeAndMessage(req: ReqQueryCapitalTypeAndMessage) {

        // Uses the execute overload with a leading true flag, as submitSignatureContract does; the
        // other three methods use the two-argument form.
        execute(true, req, object : IResult<BaseRsp<RspQueryCapitalTypeAndMessage>> {

            override fun onSuccess(t: BaseRsp<RspQueryCapitalTypeAndMessage>) {

                if (t.success()) {

                    setValue("queryCapitalTypeAndMessageSuccess", t.data)

                } else {


                    showDialogToast(t.msg)


                }

            }

            override fun onFail(e: HandleException) {

                showDialogToast(e.msg)

            }

        })

    }

    /**
     * 提交签名合同
     */
    fun submitSignatureContract(req: ReqSubmitSignatureContract) {

        execute(true, req, object : IResult<BaseRsp<RspSubmitSignatureContract>> {

            override fun onSuccess(t: BaseRsp<RspSubmitSignatureContract>) {

                if (t.success()) {

                    // The submission result is posted under its own key; on either failure path
                    // only the dialog message is shown.
                    setValue("submitSignatureContractSuccess", t.data)

                } else {


                    showDialogToast(t.msg)


                }

            }

            override fun onFail(e: HandleException) {

                showDialogToast(e.msg)

            }

        })

    }
}
