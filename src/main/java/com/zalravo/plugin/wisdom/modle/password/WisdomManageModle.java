/*
 * Sends a ReqCheckSetPassword request and either passes its data on via setValue under
 * onCheckSetPassWordSuccess or shows the server message in a dialog toast.
 */
package com.zalravo.plugin.wisdom.modle.password;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.plugin.wisdom.req.ReqCheckSetPassword;

public class WisdomManageModle extends BaseViewModel {


    public void checkCashOptEnable() {
        execute(true, new ReqCheckSetPassword(), rsp -> {
            hideLoading();
            if (rsp.success()) {
                setValue("onCheckSetPassWordSuccess" , rsp.getData());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }
}
