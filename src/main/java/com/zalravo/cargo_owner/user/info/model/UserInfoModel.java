/*
 * View model for the user info screen. queryInfo loads the user and posts it under the key
 * onUserInfoSuccess, and query failures are shown as a dialog toast. saveHead and saveCity send
 * ReqUpdateUseInfo updates and call queryInfo again after a successful save, so the screen redraws
 * from fresh data. webLogin reports its outcome under onLoginWeb.
 */
package com.zalravo.cargo_owner.user.info.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.entity.FileData;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

public class UserInfoModel extends BaseViewModel {

    public void queryInfo() {
        putDisposable(CommServer.getUserServer().queryUserInfo(new IResult<EUser>() {
            @Override
            public void onSuccess(EUser eUser) throws Exception {
                setValue("onUserInfoSuccess", eUser);
            }

            @Override
            public void onFail(HandleException event) {
                showDialogToast(event.getMsg());
            }
        }));
    }

    public void saveHead(String filePath) {
        // An empty path skips the upload and sends an empty headUrl, which clears the picture. Any
        // other path is uploaded first, and the returned URL is then saved.
        execute(true, TextUtils.isEmpty(filePath) ? new ReqUpdateUseInfo().buildHead("").getTask() :
                Observable.just(filePath)
                        .flatMap(new Function<String, ObservableSource<BaseRsp<FileData>>>() {
                            @Override
                            public ObservableSource<BaseRsp<FileData>> apply(String path) throws Exception {
                                File file = new File(path);
                                return CommServer.getFileServer().update(file);
                            }
                        })
                        .flatMap(new Function<BaseRsp<FileData>, ObservableSource<BaseRsp<ResultData>>>() {
                            @Override
                            public ObservableSource<BaseRsp<ResultData>> apply(BaseRsp<FileData> fileDataBaseRsp) throws Exception {
                                // On a failed upload no update is sent. The upload's code, data
                                // and message are copied into a ResultData response, so the
                                // success handler shows the upload message and skips the re-query.
                                if (fileDataBaseRsp.success()) {
                                    String url = fileDataBaseRsp.getData().getUrl();
                                    return new ReqUpdateUseInfo().buildHead(url).getTask();
                                } else {
                                    BaseRsp<ResultData> baseRsp = new BaseRsp<>();
                                    baseRsp.setCode(fileDataBaseRsp.getCode());
                                    baseRsp.setData(fileDataBaseRsp.getData());
                                    baseRsp.setMsg(fileDataBaseRsp.getMsg());
                                    return Observable.just(baseRsp);
                                }
                            }
                        }), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                showDialogToast(resultDataBaseRsp.getMsg());
                // Only a successful save re-queries, but the message is shown either way.
                if (resultDataBaseRsp.success()) {
                    queryInfo();
                }
            }
        });
    }

    public void saveCity(ReqUpdateUseInfo body) {
        // buildCity is applied again here, which re-reads the login for subType and updateBy.
        execute(true, body.buildCity(), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                showDialogToast(resultDataBaseRsp.getMsg());
                if (resultDataBaseRsp.success()) {
                    queryInfo();
                }
            }
        });
    }

    public void webLogin(String keyCode) {
        execute(true, new ReqWebLogin(keyCode), new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException event) {
                // A request error posts the exception message, a failed response posts its msg,
                // and success posts the key with no value. Observers of onLoginWeb therefore get a
                // message only when the login did not go through.
                setValue("onLoginWeb", event.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                if (resultDataBaseRsp.success()) {
                    setValue("onLoginWeb");
                } else {
                    setValue("onLoginWeb", resultDataBaseRsp.getMsg());
                }
            }
        });
    }
}
