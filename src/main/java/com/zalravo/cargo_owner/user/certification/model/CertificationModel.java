/*
 * Runs the certification screens' server calls and file uploads, and reports each outcome to
 * observers by string key through setValue. Failures are shown as toasts or dialog toasts. Request
 * methods pass a request object and a callback to the inherited execute, with a boolean first
 * argument that is true for some calls and false for others. Uploads go through the shared file
 * server, and their handles are registered with putDisposable. hzUserPromote validates its request
 * locally and stops at the first missing field, and editPhone chains into getMemberDetail so
 * observers get a refreshed profile after a successful change.
 */
package com.zalravo.cargo_owner.user.certification.model;

import android.content.Context;
import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.http.down.HttpDownHelper;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.cargo_owner.user.certification.bean.CPageList;
import com.zalravo.cargo_owner.user.certification.bean.CompanyArray;
import com.zalravo.cargo_owner.user.certification.bean.MemberDetails;
import com.zalravo.cargo_owner.user.certification.req.DataList;
import com.zalravo.cargo_owner.user.certification.req.ExpireDate;
import com.zalravo.cargo_owner.user.certification.req.PicUrlBean;
import com.zalravo.cargo_owner.user.certification.req.ReqHzCertification;
import com.zalravo.cargo_owner.user.certification.req.ReqMemberDetail;
import com.zalravo.cargo_owner.user.certification.req.ReqMemberPassUpdate;
import com.zalravo.cargo_owner.user.certification.req.ReqQueryCustomerRoleAuthState;
import com.zalravo.cargo_owner.user.certification.req.ReqQueryExpireDateLicense;
import com.zalravo.cargo_owner.user.certification.req.ReqSubsidiary;
import com.zalravo.cargo_owner.user.certification.req.ReqUploadExpireDateLicense;
import com.zalravo.cargo_owner.user.certification.req.RsqQueryCustomerRoleAuthState;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.file.IFileServer;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.utils.DownloadUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public class CertificationModel extends BaseViewModel {

    /**
     * Success emits "onUploadExpireDateSuccess" with no payload. A non-success response shows the
     * message carried inside its data body.
     */
    public void uploadExpireDateLicense(List<PicUrlBean> list) {
        execute(true, new ReqUploadExpireDateLicense(list), new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onUploadExpireDateSuccess");
                } else {
                    showDialogToast(rsp.getData().getResultMsg());
                }
            }
        });
    }

    /**
     * Emits the whole DataList under "onQueryExpireDateLicenseSuccess", not a plain list of its
     * items.
     */
    public void queryExpireDateLicense() {
        execute(true, new ReqQueryExpireDateLicense(), new IResult<BaseRsp<DataList<ExpireDate>>>() {
            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<DataList<ExpireDate>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onQueryExpireDateLicenseSuccess", rsp.getData());
                } else {
                    showDialogToast(rsp.getData().getResultMsg());
                }
            }
        });
    }

    /**
     * Unlike the two calls above, a non-success response shows rsp.getMsg() from the envelope, and
     * a failure uses getMsg() rather than getMessage().
     */
    public void queryCustomerRoleAuthState(String customerId) {
        execute(false, new ReqQueryCustomerRoleAuthState(customerId), new IResult<BaseRsp<RsqQueryCustomerRoleAuthState>>() {
            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<RsqQueryCustomerRoleAuthState> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onQueryCustomerRoleAuthState", rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * Publishes the MemberDetails body under "onMemberDetailSuccess". editPhone calls this again
     * after a successful change, so the same observer also receives refreshed profiles.
     */
    public void getMemberDetail() {
        execute(false, new ReqMemberDetail(), new IResult<BaseRsp<MemberDetails>>() {
            @Override
            public void onSuccess(BaseRsp<MemberDetails> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onMemberDetailSuccess", rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());

                }
            }

            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMsg());
            }
        });
    }

    /**
     * Loading is shown before the existence check; a missing file hides it again and is reported
     * like a failed upload.
     */
    public void upLoadPic(String path) {
        showLoading(true);
        IFileServer fileServer = CommServer.getFileServer();
        File file = new File(path);
        if (!file.exists()) {
            hideLoading();
            // Sends the same error key as a failed upload, so observers treat a missing file and a
            // server failure alike.
            setValue("upLoadPicError");
            showToast("文件不存在");
            return;
        }
        // Passes true as the last upload argument, where upLoadPicNoZip passes false.
        putDisposable(fileServer.update(file, new IFileServer.OnFileUploaderListener() {
            @Override
            public void onSuccess(File file, String url) {
                hideLoading();
                // Observers get only the URL. upLoadPicNoZip emits the same key with the File
                // before the URL, so a listener used with both methods must accept both argument
                // shapes.
                setValue("upLoadPicSuccess", url);
            }

            @Override
            public void onFailure(File file, String msg) {
                hideLoading();
                setValue("upLoadPicError");
                showToast(msg);
            }
        }, true));
    }

    /**
     * Downloads the URL into the app file cache under fileName inside the map step, so the
     * download runs wherever execute subscribes. For example, "a.docx" ends up as a.docx in
     * AppCacheManager.getFileCache(), and the step yields that file's absolute path.
     */
    public void loadFile2(String url, String fileName){

        execute(true, Observable.just(url)
                .map(newUrl -> {
                    File file = new File(AppCacheManager.getFileCache(), fileName);
                    return new HttpDownHelper.Builder(newUrl)
                            .setTagFile(file)
                            .start()
                            .getAbsolutePath();
                }), new IResultSuccess<String>() {
            @Override
            public void onSuccess(String s) throws Exception {

            }
        });
    }


    /**
     * Delegates to DownloadUtils with a fixed "docx" type, whatever the name or URL ends with.
     */
    public void loadFile(String url, String fileName, Context context) {
        DownloadUtils.downloadFile(context,url,fileName,"docx");
    }

    //查询下属企业列表---APP端
    public void querySubsidiaryList4APP() {
        execute(true, new ReqSubsidiary(), new IResult<BaseRsp<CPageList<CompanyArray>>>() {
            @Override
            public void onSuccess(BaseRsp<CPageList<CompanyArray>> rsp) throws Exception {
                if (rsp.success()) {
                    // Emits only the item list from getRootArray and drops the paging counters.
                    setValue("querySubsidiaryList4APPSuccess", rsp.getData().getRootArray());
                } else {
                    showDialogToast(rsp.getData().getResultMsg());
                }
            }

            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMsg());
            }
        });
    }

    public void upLoadPicNoZip(String path) {
        showLoading(true);
        IFileServer fileServer = CommServer.getFileServer();
        File file = new File(path);
        // Unlike upLoadPic, a missing file here only hides loading and shows a toast. No
        // "upLoadPicError" is emitted, and an upload failure emits none either.
        if (!file.exists()) {
            hideLoading();
            showToast("文件不存在");
            return;
        }
        putDisposable(fileServer.update(file, new IFileServer.OnFileUploaderListener() {
            @Override
            public void onSuccess(File file, String url) {
                hideLoading();
                setValue("upLoadPicSuccess", file, url);
            }

            @Override
            public void onFailure(File file, String msg) {
                hideLoading();
                showToast(msg);
            }
        }, false));
    }

    /**
     * Checks run in a fixed order and return at the first gap, so the user sees one message at a
     * time: contact name, contact phone, company name, business licence (only when
     * isNeedBusinessLicense is true), then the photo set chosen by isEntrustRegister. For example,
     * with both contacter and companyName empty, only the contact-name message appears and nothing
     * is sent.
     */
    public void hzUserPromote(ReqHzCertification param) {
        if (TextUtils.isEmpty(param.getContacter())) {
            showToast("联系人姓名不能为空！");
            return;
        }
        if (TextUtils.isEmpty(param.getContacterPhone())) {
            showToast("紧急联系人号码不能为空！");
            return;
        }
        if (TextUtils.isEmpty(param.getCompanyName())) {
            showToast("企业名称不能为空！");
            return;
        }
        String isEntrustRegister  = param.getIsEntrustRegister(); // 授权书类型 0 法人  1 非法人
        if (TextUtils.isEmpty(param.getBusiLicUrl())&&param.isNeedBusinessLicense()) {
            showToast("营业执照不能为空！");
            return;
        }
        // Any value other than "0" or "1", including null, skips both photo branches, and the
        // request goes out without ID-card or authorization-photo checks.
        if (TextUtils.equals(isEntrustRegister, "0")) {
            // 法人
            if (TextUtils.isEmpty(param.getLegalIdCardUrl())) {
                showToast("注册人身份证照(正面)不能为空");
                return;
            }
            if (TextUtils.isEmpty(param.getLegalIdCardBackUrl())) {
                showToast("注册人身份证照(反面)不能为空");
                return;
            }
            if (TextUtils.isEmpty(param.getLegalAuthUrl())) {
                showToast("法人授权委托书照片不能为空！");
                return;
            }
        } else if (TextUtils.equals(isEntrustRegister, "1")) {
            // 非法人
            if (TextUtils.isEmpty(param.getNonLegalAuthUrl())) {
                showToast("非法人授权委托书照片不能为空！");
                return;
            }
            if (TextUtils.isEmpty(param.getNonLegalIdCardUrl())) {
                showToast("注册人身份证照(正面)不能为空！");
                return;
            }
            if (TextUtils.isEmpty(param.getNonLegalIdCardBackUrl())) {
                showToast("注册人身份证照(反面)不能为空！");
                return;
            }
        }

        // Success emits the full response envelope without checking rsp.success(), so observers of
        // "hzUserPromoteSuccess" must inspect it themselves. A failure shows a dialog and also
        // emits "hzUserPromoteFailed" with the same message.
        execute(false, param, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                setValue("hzUserPromoteSuccess", rsp);
            }

            @Override
            public void onFail(HandleException handleException) {
                showDialogToast(handleException.getMessage());
                setValue("hzUserPromoteFailed", handleException.getMessage());
            }
        });
    }

    /**
     * 修改手机号
     */
    public void editPhone(String phoneNumber) {
        // On success, shows the server message as a toast and then refetches member details, which
        // publishes "onMemberDetailSuccess" again. On failure, only the dialog is shown.
        execute(false, new ReqMemberPassUpdate(phoneNumber), rsp -> {
            if (rsp.success()){
                showToast(rsp.getMsg());
                getMemberDetail();
            }else {
                showDialogToast(rsp.getMsg());
            }
        });
    }
}
