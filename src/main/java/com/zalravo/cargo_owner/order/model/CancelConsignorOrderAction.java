/*
 * Cancels a consignor order with two requests, run in order through a view model the caller passes
 * in: a dispatch check, then the cancellation. The check lets the flow continue when it succeeds
 * or returns code "1001"; any other reply ends it with the server message in a dialog. Loading is
 * shown once at the start and hidden on each exit path. A completed cancel shows a toast and
 * signals observers under the key onCancelConsignorOrder.
 */
package com.zalravo.cargo_owner.order.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class CancelConsignorOrderAction {

    public void cancel(final BaseViewModel viewModel, final String orderId) {
        viewModel.showLoading(false);
        viewModel.execute(new ReqCheckConsignorDispatchOrder(orderId), new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException handleException) {
                viewModel.hideLoading();
                viewModel.showDialogToast(handleException.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                // Code "1001" counts as passing the check even though success() is false for it.
                if (rsp.success() || TextUtils.equals("1001", rsp.getCode())) {
                    // The cancel request is made only from inside the check's success callback,
                    // which keeps the two calls in order and the loading indicator up across both.
                    viewModel.execute(new Req1CancelConsignorOrder(orderId), new IResult<BaseRsp<ResultData>>() {
                        @Override
                        public void onFail(HandleException handleException) {
                            viewModel.hideLoading();
                            viewModel.showDialogToast(handleException.getMsg());
                        }

                        @Override
                        public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                            viewModel.hideLoading();
                            if (rsp.success()) {
                                viewModel.showToast("取消成功");
                                viewModel.setValue("onCancelConsignorOrder");
                            } else {
                                viewModel.showDialogToast(rsp.getMsg());
                            }
                        }
                    });
                } else {
                    viewModel.hideLoading();
                    viewModel.showDialogToast(rsp.getMsg());

                }
            }

        });
    }

}
