/*
 * Saves a payment password on the set-password screen. setPassWord shows a loading indicator, runs
 * the request through the inherited execute, hides the indicator in both callbacks and reports the
 * outcome through setValue.
 */
package com.zalravo.plugin.wisdom.modle.password;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.req.password.ReqSetPwd;

/**
 * 设置支付密码
 */
public class WisdomSetPassWordModle extends BaseViewModel {

    /**
     * 设置密码
     */
    public void setPassWord(ReqSetPwd pwd) {
        showLoading(false);
        execute(pwd, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                hideLoading();
                // Success and failure both carry a message, the server's or the exception's, so
                // the screen can show it whichever way the request ends.
                if (rsp.success()) {
                    setValue("onSetPassWordSuccess", rsp.getMsg());
                }else {
                    setValue("onSetPassWordError",rsp.getMsg());
                }
            }
            @Override
            public void onFail(HandleException throwable) {
                hideLoading();
                setValue("onSetPassWordError",throwable.getMsg());
            }
        });
    }
}
