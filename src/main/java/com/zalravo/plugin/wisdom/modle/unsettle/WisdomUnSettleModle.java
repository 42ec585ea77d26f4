/*
 * Queries a PageList of unsettled entries with the given request and passes it via setValue under
 * onUnSettleSuccess.
 */
package com.zalravo.plugin.wisdom.modle.unsettle;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.wisdom.req.unsettle.ReqUnSettle;
import com.zalravo.plugin.wisdom.rsp.unsettle.RspUnSettle;

public class WisdomUnSettleModle extends BaseViewModel {


    public void queryUnSettle(ReqUnSettle req) {
        execute(req, new IResult<BaseRsp<PageList<RspUnSettle>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<RspUnSettle>> data) throws Exception {
                // A rejected response and onFail both send onUnSettleError with no value and show
                // no message, so any reaction the user sees is up to the screen.
                if (data.success()) {
                    setValue("onUnSettleSuccess" , data.getData());
                } else {
                    setValue("onUnSettleError");
                }
            }

            @Override
            public void onFail(HandleException throwable) {
                setValue("onUnSettleError");
            }
        });
    }
}
