/*
 * Queries settlement data for one fund mode. Success passes the data under onQuerySuccess, while a
 * failure response raises onQueryError with no message.
 */
package com.zalravo.plugin.wisdom.modle.home;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.plugin.wisdom.req.ReqAccount;

public class WisdomAccountModle extends BaseViewModel {
    public void querySettle(int fundMode) {
        execute(new ReqAccount(fundMode), rsp -> {
            if (rsp.success()) {
                setValue("onQuerySuccess", rsp.getData());
            } else {
                setValue("onQueryError");
            }
        });
    }
}
