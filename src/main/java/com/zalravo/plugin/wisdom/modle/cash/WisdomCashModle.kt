/*
 * Runs the network calls of the cash withdrawal flow: listing bank cards, reading server time,
 * applying for and confirming a withdrawal, counting, and checking debt and bank card state. Each
 * method builds or takes a request and hands it to the inherited execute. Results reach the screen
 * either as values posted under string keys through setValue or through a callback that the caller
 * passes in. Most calls open a loading indicator first and close it on both success and failure,
 * and most server refusals are shown as a dialog toast.
 */
package com.zalravo.plugin.wisdom.modle.cash

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.entity.ECommTime
import com.zalravo.comm.data.request.ReqCurrentTime
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.plugin.wisdom.cash.req.ReqCheckBankCardDepositeStateStatement
import com.zalravo.plugin.wisdom.cash.req.RspCheckBankCardDepositeState
import com.zalravo.plugin.wisdom.req.ReqCheckCustomerTotalDebt
import com.zalravo.plugin.wisdom.req.RspCheckCustomerTotalDebt
import com.zalravo.plugin.wisdom.req.RspWisdomCashTime
import com.zalravo.plugin.wisdom.req.cash.ReqApplyDepositNoHUE
import com.zalravo.plugin.wisdom.req.cash.ReqCashCount
import com.zalravo.plugin.wisdom.req.cash.ReqQueryPreDepositData
import com.zalravo.plugin.wisdom.req.cash.RspApplyDepositNoHUE
import com.zalravo.plugin.wisdom.req.cash.RspQueryPreDepositData
import com.zalravo.plugin.wisdom.scancash.req.ReqCashConfirmDeposit

class WisdomCashModle : BaseViewModel() {

    /**
     * 查询银行卡列表
     */
    fun getBankData(bookNo: String, fundMode: String) {
        // This is paired with hideLoading at the top of both onSuccess and onFail, so the
        // indicator closes however the call ends.
        showLoading(true);
        execute(
            ReqQueryPreDepositData(fundMode, bookNo),
            object : IResult<BaseRsp<RspQueryPreDepositData>> {
                override fun onSuccess(baseRsp: BaseRsp<RspQueryPreDepositData>) {
                    hideLoading();
                    if (baseRsp.success()) {
                        setValue("onQueryBankListSuccess", baseRsp.data);
                    } else {
                        showDialogToast(baseRsp.msg);
                    }
                }

                override fun onFail(e: HandleException) {
                    hideLoading();
                    showDialogToast(e.msg);
                }

            });
    }

    /**
     * 查询系统时间
     */
    fun getSystemTime(times: RspWisdomCashTime) {
        showLoading(true);
        execute(
            ReqCurrentTime(),
            object : IResult<BaseRsp<ECommTime>> {
                override fun onSuccess(baseRsp: BaseRsp<ECommTime>) {
                    hideLoading();
                    if (baseRsp.success()) {
                        // A successful response with null data posts nothing and shows no message,
                        // so the onSysTimeSuccess observer is not called.
                        baseRsp.data?.let {
                            // The caller's object is filled in place and that same instance is
                            // posted; a missing time becomes an empty string.
                            times.currentTimeInterval = it.time ?: "";
                            setValue("onSysTimeSuccess", times);
                        };
                    } else {
                        showDialogToast(baseRsp.msg);
                    }
                }

                override fun onFail(e: HandleException) {
                    hideLoading();
                    showDialogToast(e.msg);
                }

            });
    }

    /**
     * 申请提现
     */
    fun applyDepositNoHUE(reqCheckCashPwd: ReqApplyDepositNoHUE) {
        showLoading(true);
        execute(
            reqCheckCashPwd,
            object : IResult<BaseRsp<RspApplyDepositNoHUE>> {

                override fun onSuccess(baseRsp: BaseRsp<RspApplyDepositNoHUE>) {
                    hideLoading();
                    if (baseRsp.success()) {
                        setValue("onDepositNoHUESuccess", baseRsp.data);
                    } else {
                        showDialogToast(baseRsp.msg);
                    }
                }

                override fun onFail(e: HandleException) {
                    hideLoading();
                    showDialogToast(e.msg);
                }

            });
    }

    /**
     * 确认提现
     */
    fun doCash(req: ReqCashConfirmDeposit) {
        // The response is posted without checking its success flag, so the onCashSuccess observer
        // has to inspect it itself.
        execute(false, req) {
            setValue("onCashSuccess", it)
        }
    }

    fun queryCashCount() {
        execute(true, ReqCashCount()) {
            hideLoading()
            // A failed response is dropped here without showing any message.
            if (it.success()) {
                setValue("onQueryCountSuccess", it.data)
            }
        }
    }


    /**
     * Results go to block instead of setValue; block runs only on success, and a refusal shows a
     * plain toast rather than a dialog.
     */
    fun checkCustomerTotalDebt(
        req: ReqCheckCustomerTotalDebt,
        block: (Boolean?, List<RspCheckCustomerTotalDebt>?) -> Unit
    ) {
        execute(req) {
            hideLoading()
            if (it.success()) {
                // A null payload gives a false flag and a null list rather than an exception.
                val totalDebt = it.data
                val limited = StringUtil.isTrue(totalDebt?.limitFlag)
                block.invoke(limited,totalDebt?.debtList)
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * 校验银行卡信息
     */
    fun checkBankCardDepositeState(
        req: ReqCheckBankCardDepositeStateStatement,
        block: (RspCheckBankCardDepositeState?) -> Unit
    ) {
        showLoading(true)
        // As in checkCustomerTotalDebt, the result goes to block, which can receive null data even
        // on success.
        execute(req, object : IResult<BaseRsp<RspCheckBankCardDepositeState>> {
            override fun onSuccess(baseRsp: BaseRsp<RspCheckBankCardDepositeState>) {
                hideLoading();
                if (baseRsp.success()) {
                    block.invoke(baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }

            // The exception is declared nullable here, so its message is read with a safe call and
            // may itself be null.
            override fun onFail(e: HandleException?) {
                hideLoading()
                showDialogToast(e?.msg);
            }

        })
    }

}
