/*
 * Fetches an order's detail with the same path choice and the same onSettleBondDetailSuccess key
 * as the bond-detail model.
 */
package com.zalravo.plugin.wisdom.modle.budget;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.plugin.wisdom.req.budget.ReqOrdDetail;

/**
 * 充值
 */
public class WisdomRechargeDetailModle extends BaseViewModel {
    public void querySettleBondDetail(ReqOrdDetail req) {
        if (req.isFromFundDispatch()){
            req.setPath("pps-app/account/dispatch/ordDetail");
        }else {
            req.setPath("pps-app/finance/ordDetail");
        }
        // Loading is hidden before the result is checked, and a failure response only shows its
        // message in a dialog toast.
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
