/*
 * Backs the exemption-confirm screen: it uploads the chosen images, loads the user's application
 * list and the break-contract value, and submits an application with an uploaded image URL.
 * Results reach the view through setValue under fixed event names that it must observe, such as
 * onFileSuccess, onGetApplyListSuccess and onSubmitBreakContractSuccess. Within one entry, the
 * second image is uploaded only after the main one has succeeded.
 */
package com.zalravo.cargo_owner.defaultapply.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.cargo_owner.defaultapply.model.req.ReqApplyList;
import com.zalravo.cargo_owner.defaultapply.model.req.ReqBreakContractValue;
import com.zalravo.cargo_owner.defaultapply.model.req.ReqSubmitBreakContract;
import com.zalravo.cargo_owner.defaultapply.model.rsp.RspApplyList;
import com.zalravo.cargo_owner.defaultapply.model.rsp.RspBreakContractValue;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EProcessFile;
import com.zalravo.comm.file.IFileServer;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;

import java.io.File;
import java.util.List;

public class DefaultApplyExemptionConfirmModel extends BaseViewModel {

    /**
     * Starts one independent upload per entry without waiting for the others. Each entry with an
     * empty tag shows its own toast, so several blank entries give several toasts.
     */
    public void upFile(List<EProcessFile> list) {
        if (list != null && !list.isEmpty()) {
            for (EProcessFile data : list) {
                upFile(data);
            }
        } else {
            showToast("请选择文件");
        }
    }

    /**
     * The tag holds a local file path; without one, nothing is uploaded and no failure event is
     * posted.
     */
    public void upFile(EProcessFile file) {
        if (TextUtils.isEmpty(file.getTag())) {
            showToast("请选择文件");
            return;
        }
        putDisposable(CommServer.getFileServer().update(new File(file.getTag()), new IFileServer.OnFileUploaderListener() {
            @Override
            public void onSuccess(File uploadedFile, String s) {
                setValue("onFileSuccess", uploadedFile, s);
                // main file done, now upload the second image of the same entry
                agreeFile(true,file);
            }

            @Override
            public void onFailure(File failedFile, String s) {
                // A failed main upload stops here, so the entry's second image is never tried.
                setValue("onFileFailure", failedFile, s);
            }
        }));
    }

    /**
     * Runs only when the entry has a local second-image path and no URL for it yet, so a second
     * image that is already uploaded is skipped. An isAgree of true marks the first try and false
     * marks the retry, after which a failure is dropped with no event.
     */
    private void agreeFile(boolean isAgree,EProcessFile file) {
        if(TextUtils.isEmpty(file.getImage2Tag()) || !TextUtils.isEmpty(file.getImage2Url())){
            return;
        }

        putDisposable(CommServer.getFileServer().update(new File(file.getImage2Tag()), new IFileServer.OnFileUploaderListener() {
            @Override
            public void onSuccess(File uploadedFile, String s) {
                setValue("onFileSuccess2", uploadedFile, s);
            }

            @Override
            public void onFailure(File failedFile, String s) {
                // retry once
                if(isAgree) agreeFile(false,file);
            }
        }));

    }


    /**
     * A failed response and a transport error both post onGetApplyListError with a message, so the
     * view has a single error path.
     */
    public void getApplyList(){
        execute(new ReqApplyList(), new IResult<BaseRsp<PageList<RspApplyList>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<RspApplyList>> mBaseRsp) throws Exception {
                if(mBaseRsp.success()){
                    setValue("onGetApplyListSuccess",mBaseRsp.getData());
                }else {
                    setValue("onGetApplyListError",mBaseRsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                setValue("onGetApplyListError",e.getMessage());
            }
        });
    }


    /**
     * Failures here are only toasted; no event is posted, so observers see nothing.
     */
    public void getBreakContractValue(){
        execute(new ReqBreakContractValue(), new IResult<BaseRsp<RspBreakContractValue>>() {
            @Override
            public void onSuccess(BaseRsp<RspBreakContractValue> t) throws Exception {
                if(t.success()){
                    setValue("onGetBreakContractValueSuccess",t.getData());
                }else {
                    showToast(t.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMessage());
            }
        });
    }

    public void submitBreakContract(String url){
        // Loading is hidden first on both the success and failure paths, before any event or
        // dialog.
        showLoading(false);
        execute(new ReqSubmitBreakContract(url), new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> mBaseRsp) throws Exception {
                hideLoading();
                if(mBaseRsp.success()){
                    setValue("onSubmitBreakContractSuccess",mBaseRsp.getData());
                }else {
                    showDialogToast(mBaseRsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                hideLoading();
                showDialogToast(e.getMsg());
            }
        });
    }
}
