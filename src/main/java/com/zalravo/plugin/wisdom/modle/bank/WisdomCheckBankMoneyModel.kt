/*
 * Verifies a bank payment result after hiding the loading indicator, publishing under the add-bank
 * keys: the message on success, the whole response on failure.
 */
package com.zalravo.plugin.wisdom.modle.bank

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.wisdom.bank.req.ReqVerifyPaymentResult

/**
 * 校验打款结果
 */
class WisdomCheckBankMoneyModel : BaseViewModel() {
    /**
     * 校验打款结果
     */
    fun verifyPaymentResult(req: ReqVerifyPaymentResult) {
        execute(true, req) { rsp ->
            hideLoading()
            if (rsp.success()) {
                setValue("onAddBankSuccess", rsp.msg)
            } else {
                setValue("onAddBankError", rsp)
            }
        }

    }
}
