/*
 * Loads one settlement bond detail by freeze id: builds the request, shows loading, and on success
 * passes the data via setValue under onSettleBondDetailSuccess, otherwise shows the server message
 * as a dialog toast.
 */
package com.zalravo.plugin.wisdom.modle.settle;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.plugin.wisdom.req.settle.ReqSettleBondDetail;

public class WisdomSettleBondDetailModle extends BaseViewModel {

    public void querySettleBondDetail(String freezeId) {
        showLoading(true);
        ReqSettleBondDetail req = new ReqSettleBondDetail();
        req.setFreezeId(freezeId);
        execute(req, rsp -> {
            hideLoading();
            if (rsp.success()) {
                setValue("onSettleBondDetailSuccess" , rsp.getData());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }
}
