/*
 * Builds an order-detail request from the four arguments and sends it. The fund-dispatch flag
 * picks which of two server paths it goes to. A successful response passes its data to setValue
 * under onBudgetDetailSuccess, and a failed one shows its message in a dialog toast.
 */
package com.zalravo.plugin.wisdom.modle.budget;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.plugin.wisdom.req.budget.ReqOrdDetail;

public class WisdomBudgetDetailModle extends BaseViewModel {
    public void querySettleDetail(String ordId,String ordType,String fundMode,boolean isFromFundDispatch) {
        ReqOrdDetail req = new ReqOrdDetail();
        req.setOrdId(ordId);
        req.setOrdType(ordType);
        req.setFundMode(fundMode);
        req.setFromFundDispatch(isFromFundDispatch);
        if (req.isFromFundDispatch()){
            req.setPath("pps-app/account/dispatch/ordDetail");
        }else {
            req.setPath("pps-app/finance/ordDetail");
        }
        execute(req, rsp -> {
            if (rsp.success()) {
                setValue("onBudgetDetailSuccess", rsp.getData());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }
}
