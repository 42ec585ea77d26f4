/*
 * Loads the detail of one unsettled entry by detail id and passes the RspUnSettleDetail data via
 * setValue under onSettleDetailSuccess.
 */
package com.zalravo.plugin.wisdom.modle.unsettle;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.req.unsettle.ReqUnSettleDetail;
import com.zalravo.plugin.wisdom.rsp.unsettle.RspUnSettleDetail;

public class WisdomUnSettleDetailModle extends BaseViewModel {



    public void querySettleDetail(String detailId) {
        ReqUnSettleDetail detail = new ReqUnSettleDetail();
        detail.setDetailId(detailId);
        execute(detail, new IResultSuccess<BaseRsp<RspUnSettleDetail>>() {
            @Override
            public void onSuccess(BaseRsp<RspUnSettleDetail> data) throws Exception {
                // A rejected response only shows the server message in a dialog toast; no setValue
                // is sent, and no onFail handler is supplied here.
                if (data.success()) {
                    setValue("onSettleDetailSuccess" , data.getData());
                } else {
                    showDialogToast(data.getMsg());
                }
            }
        });

    }
}
