/*
 * Fetches a bond order's detail, setting the request's path from its own fund-dispatch flag before
 * it is sent.
 */
package com.zalravo.plugin.wisdom.modle.budget;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.plugin.wisdom.req.budget.ReqOrdDetail;

/**
 * 保证金详情
 */
public class WisdomCashDetailModle extends BaseViewModel {
    public void querySettleBondDetail(ReqOrdDetail req) {
        if (req.isFromFundDispatch()){
            req.setPath("pps-app/account/dispatch/ordDetail");
        }else {
            req.setPath("pps-app/finance/ordDetail");
        }
        // The callback calls hideLoading before checking the result; a failure response only shows
        // its message in a dialog toast.
        execute(true, req, rsp -> {
            hideLoading();
            if (rsp.success()) {
                setValue("onSettleBondDetailSuccess", rsp.getData());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

}
