/*
 * View model for the claim screens that sends the claim HTTP requests and uploads files, then
 * reports each outcome to observers through setValue under a fixed string key. Detail,
 * order-detail and submit calls show a loading indicator and report errors in a dialog toast. List
 * queries show no indicator and use a plain toast. A failed business result (success() false) and
 * a transport failure (onFail) both end in a toast only, so observers hear from the request
 * methods only on success. File uploads are the exception: they publish both outcomes.
 */
package com.zalravo.cargo_owner.claim.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.cargo_owner.claim.model.req.ReqAddClaimApply;
import com.zalravo.cargo_owner.claim.model.req.ReqClaimApplyDetail;
import com.zalravo.cargo_owner.claim.model.req.ReqClaimApplyList;
import com.zalravo.cargo_owner.claim.model.req.ReqClaimApplyOrderDetail;
import com.zalravo.cargo_owner.claim.model.req.ReqGetOrderList;
import com.zalravo.cargo_owner.claim.model.req.RespGetOrderList;
import com.zalravo.cargo_owner.claim.model.resp.RespClaimApplyList;
import com.zalravo.cargo_owner.claim.model.resp.RspAddClaimApply;
import com.zalravo.cargo_owner.claim.model.resp.RspClaimApplyDetail;
import com.zalravo.cargo_owner.claim.model.resp.RspClaimApplyOrderDetail;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.file.IFileServer;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

import java.io.File;
import java.util.List;

public class ClaimModel extends BaseViewModel {
    /**
     * Starts one separate upload per path and gives no combined result, so observers get one
     * onFileSuccess or onFileFailure per path and must count them to know when all are done. An
     * empty list does nothing.
     */
    public void upFile(List<String> files) {
        for (String file : files)
            upFile(file);
    }

    public void upFile(String file) {
        // The upload's disposable is registered through putDisposable rather than discarded.
        putDisposable(CommServer.getFileServer().update(new File(file), new IFileServer.OnFileUploaderListener() {
            @Override
            public void onSuccess(File file, String url) {
                // Both the local File and the returned url are published so an observer can match
                // each url back to the path it came from.
                setValue("onFileSuccess", file, url);
            }

            @Override
            public void onFailure(File file, String message) {
                // A failure is toasted and also published, so observers waiting on this file still
                // get a callback.
                showToast(message);
                setValue("onFileFailure", file, message);
            }
        }));
    }

    /**
     * Runs without a loading indicator. The page size is the fixed 10 set in ReqClaimApplyList.
     */
    public void getClaimApplyList(String orderId, int nowPage) {
        execute(new ReqClaimApplyList(orderId, nowPage), new IResult<BaseRsp<PageList<RespClaimApplyList>>>() {

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<PageList<RespClaimApplyList>> pageListBaseRsp) throws Exception {
                // success() is checked because a delivered response can still carry a business
                // failure. In that case only the server message is toasted.
                if (pageListBaseRsp.success()) {
                    setValue("onClaimApplyListSuccess", pageListBaseRsp.getData());
                } else {
                    showToast(pageListBaseRsp.getMsg());
                }
            }
        });
    }

    public void getClaimApplyDetail(String claimApplyId) {
        // hideLoading is the first step in both callbacks, so the indicator shown here is cleared
        // whichever way the request ends.
        showLoading(false);
        execute(new ReqClaimApplyDetail(claimApplyId), new IResult<BaseRsp<RspClaimApplyDetail>>() {

            @Override
            public void onSuccess(BaseRsp<RspClaimApplyDetail> rspClaimApplyDetailBaseRsp) throws Exception {
                hideLoading();
                if (rspClaimApplyDetailBaseRsp.success()) {
                    setValue("onGetClaimApplyDetailSuccess", rspClaimApplyDetailBaseRsp.getData());
                } else {
                    showDialogToast(rspClaimApplyDetailBaseRsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                hideLoading();
                showDialogToast(e.getMsg());
            }
        });
    }

    public void getClaimApplyOrderDetail(String orderId) {
        showLoading(false);
        execute(new ReqClaimApplyOrderDetail(orderId), new IResult<BaseRsp<RspClaimApplyOrderDetail>>() {

            @Override
            public void onSuccess(BaseRsp<RspClaimApplyOrderDetail> rspClaimApplyOrderDetailBaseRsp) throws Exception {
                hideLoading();
                if (rspClaimApplyOrderDetailBaseRsp.success()) {
                    setValue("onGetClaimApplyOrderDetailSuccess", rspClaimApplyOrderDetailBaseRsp.getData());
                } else {
                    showDialogToast(rspClaimApplyOrderDetailBaseRsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                hideLoading();
                showDialogToast(e.getMsg());
            }
        });

    }

    /**
     * The caller builds and fills the request, and it is executed as given with no checks on its
     * fields here.
     */
    public void addClaimApply(ReqAddClaimApply req) {
        showLoading(false);
        execute(req, new IResult<BaseRsp<RspAddClaimApply>>() {

            @Override
            public void onSuccess(BaseRsp<RspAddClaimApply> rspAddClaimApplyBaseRsp) throws Exception {
                hideLoading();
                if (rspAddClaimApplyBaseRsp.success()) {
                    setValue("onAddClaimApplySuccess", rspAddClaimApplyBaseRsp.getData());
                } else {
                    showDialogToast(rspAddClaimApplyBaseRsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                hideLoading();
                showDialogToast(e.getMsg());
            }
        });
    }

    public void getOrderList(int nowPage, String orderStartTime, String orderEndTime, String consignorName) {
        // Arguments are page, start time, end time and consignor name, with the page size fixed at
        // 10 as the last argument.
        execute(new ReqGetOrderList(nowPage,orderStartTime,orderEndTime,consignorName,10), new IResult<BaseRsp<PageList<RespGetOrderList>>>() {

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<PageList<RespGetOrderList>> pageListBaseRsp) throws Exception {
                if (pageListBaseRsp.success()) {
                    setValue("onGetOrderListSuccess", pageListBaseRsp.getData());
                } else {
                    showToast(pageListBaseRsp.getMsg());
                }
            }
        });
    }

}
