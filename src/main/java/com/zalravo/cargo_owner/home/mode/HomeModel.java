/*
 * View model for the home screen that sets up third-party SDKs, fires the startup requests and
 * publishes results to the view. Each request goes through execute or sendRequest, and its
 * response is posted with setValue under a string key that the observing view must match exactly.
 * init is the entry point: it sets up the SDKs first, then sends the launch requests and the
 * advert and overdue checks. The other query methods are public and called on demand; most post
 * data only when the response reports success.
 */
package com.zalravo.cargo_owner.home.mode;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.iflytek.cloud.SpeechUtility;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.utils.UtilLog;
import com.tencent.smtt.sdk.QbSdk;
import com.zalravo.cargo_owner.AppMainContext;
import com.zalravo.cargo_owner.home.event.EventHomeBottomBarCount;
import com.zalravo.cargo_owner.home.mode.request.EAllAdvert;
import com.zalravo.cargo_owner.home.mode.request.Req37CheckHaveBeyondSignTimeAndOverdueTime;
import com.zalravo.cargo_owner.home.mode.request.ReqAddCouponAutomatic;
import com.zalravo.cargo_owner.home.mode.request.ReqClickKnow;
import com.zalravo.cargo_owner.home.mode.request.ReqCompulsoryHandleOverdueTip;
import com.zalravo.cargo_owner.home.mode.request.ReqHandleStartAdvertiseLimit;
import com.zalravo.cargo_owner.home.mode.request.ReqQueryAgentId;
import com.zalravo.cargo_owner.home.mode.request.ReqQueryIfPopUpBox;
import com.zalravo.cargo_owner.home.mode.request.ReqQueryOnLineUrl;
import com.zalravo.cargo_owner.home.mode.request.ReqQueryOverWeightTipsOfApp;
import com.zalravo.cargo_owner.home.mode.request.ReqStartAdvertise;
import com.zalravo.cargo_owner.home.mode.request.ReqUpcomingLimitOrderListTip;
import com.zalravo.cargo_owner.home.mode.rsp.EWeightTipsOfApp;
import com.zalravo.cargo_owner.invoice.req.ReqAddMailAddressInfo;
import com.zalravo.cargo_owner.invoice.req.ReqQueryCustomerInfoDetail;
import com.zalravo.cargo_owner.libcomm.req.QuerySeniorConsignorListCountInfo;
import com.zalravo.cargo_owner.libcomm.req.ReqQuerySeniorConsignorListCount;
import com.zalravo.cargo_owner.libcomm.req.RequestAgreement;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.lib_zshare.ZShareInit;

import java.util.HashMap;
import java.util.UUID;

public class HomeModel extends BaseViewModel {

    /**
     * Republishes the bottom-bar count event under the key refreshHomeBottomBarCount; delivery
     * relies on the event switch that eventOnOff turns on.
     */
    @RxBusEvent(from = "刷新首页 bottomBar 新消息提醒数量 MainFragment")
    public void eventHomeBottomBarCount(EventHomeBottomBarCount eventHomeBottomBarCount) {
        setValue("refreshHomeBottomBarCount", eventHomeBottomBarCount);
    }

    /**
     * Order matters: the SDKs and CommServer.launcher come before any request. The online-URL
     * request always goes out, with the login mobile or an empty string. The agent-id query is
     * sent only when someone is logged in.
     */
    public void init() {
        initCacheData();
        CommServer.launcher();
        execute(new ReqAddCouponAutomatic("1"));
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            String mobile = login.getMobile();
            execute(new ReqQueryOnLineUrl("1", mobile));
            execute(new ReqQueryAgentId());
        } else {
            execute(new ReqQueryOnLineUrl("1", ""));
        }
        execute(new RequestAgreement());

        // queryAllAdvert also sends the overweight-tips query, so init triggers both advert and
        // tip checks.
        queryAllAdvert();
        checkHaveBeyondSignTimeAndOverdueTime();
    }

    public void initCacheData() {
        ZShareInit.init(AppCacheManager.getApplication(), "WECHAT_APP_ID");
        UtilLog.d(AppMainContext.class, "初始化成功 start");

        SpeechUtility.createUtility(AppCacheManager.getApplication(), "appid=IFLYTEK_APP_ID");

        // 腾讯 X5 内核预加载
        onWebViewX5(AppCacheManager.getApplication());

        UtilLog.d(AppMainContext.class, "初始化成功 end");
    }

    /**
     * The TBS settings are applied before initX5Environment so the core is loaded with them.
     */
    private void onWebViewX5(Context context) {
        HashMap<String, Object> map = new HashMap();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        Bundle bundle = new Bundle();
        bundle.putString("model", Build.MODEL);
        // Generates a new 32-character hex ID from a UUID with its dashes removed on every call;
        // it is not stored, so each app start reports a different value.
        bundle.putString("serial", UUID.randomUUID().toString().replace("-", ""));
        QbSdk.setUserID(context.getApplicationContext(), bundle);
        //初始化内核
        QbSdk.initX5Environment(context.getApplicationContext(), new QbSdk.PreInitCallback() {
            // The boolean reports whether the X5 view finished loading; it is only logged, and
            // failure changes nothing here.
            @Override
            public void onViewInitFinished(boolean b) {
                UtilLog.d(AppMainContext.class, "x5內核初始化完成: " + b);
            }

            @Override
            public void onCoreInitFinished() {
            }
        });
    }

    public void queryAllAdvert() {
        // The disposable is registered through putDisposable, and the advert dialog is posted only
        // when the call succeeds and a picture URL is present; failures are ignored.
        putDisposable(new ReqStartAdvertise().sendRequest(new IResult<BaseRsp<EAllAdvert>>() {
            @Override
            public void onSuccess(BaseRsp<EAllAdvert> response) throws Exception {
                if (response.success() && !TextUtils.isEmpty(response.getData().getAdPicture())) {
                    setValue("onShowAllAdverDialog", response.getData());
                }
            }

            @Override
            public void onFail(HandleException e) {
            }
        }));
        // Sent right after the advert request, without waiting for its response, so the two
        // requests run side by side.
        queryOverWeightTipsOfApp();
    }

    /**
     * 查询超重提示，有内容时弹窗显示
     */
    private void queryOverWeightTipsOfApp() {
        execute(new ReqQueryOverWeightTipsOfApp(), new IResultSuccessNoFail<BaseRsp<EWeightTipsOfApp>>() {
            @Override
            public void onSuccess(BaseRsp<EWeightTipsOfApp> response) throws Exception {
                // A successful response with an empty tip shows nothing.
                if (response.success() && !TextUtils.isEmpty(response.getData().getData())) {
                    showDialogToast(response.getData().getData());
                }
            }
        });
    }

    public void querySeniorConsignorListCountInfo() {
        execute(new ReqQuerySeniorConsignorListCount(), new IResult<BaseRsp<QuerySeniorConsignorListCountInfo>>() {
            @Override
            public void onFail(HandleException e) {
                // On failure the key is posted with no payload, so the observer still receives a
                // signal and has to handle a missing value.
                setValue("showHomeWaybillSubscript");
            }

            @Override
            public void onSuccess(BaseRsp<QuerySeniorConsignorListCountInfo> response) throws Exception {
                // Unlike the other queries, success() is not checked here; whatever data comes
                // back is posted.
                setValue("showHomeWaybillSubscript", response.getData());
            }
        });
    }

    public void checkHaveBeyondSignTimeAndOverdueTime() {
        execute(new Req37CheckHaveBeyondSignTimeAndOverdueTime(), rsp -> {
            if (rsp.success()) {
                setValue("onCheckHaveBeyondSignTimeAndOverdueTimeSuccess", rsp.getData());
            }
        });
    }

    public void queryIfPopUpBox() {
        execute(new ReqQueryIfPopUpBox(), response -> {
            if (response.success()) {
                setValue("onQueryIfPopUpBoxSuccess", response.getData());
            }
        });
    }

    public void queryClickKnow() {
        execute(new ReqClickKnow(), response -> {
            if (response.success()) {
                // Posts the response message rather than data, because the view needs only
                // confirmation text.
                setValue("onQueryClickKnowSuccess", response.getMsg());
            }
        });
    }

    public void handleStartAdvertiseLimit(String advertiseId) {
        // On failure the server's message is shown as a toast instead of being posted to the view.
        execute(new ReqHandleStartAdvertiseLimit(advertiseId, "7"), response -> {
            if (response.success()) {
                setValue("onHandleStartAdvertiseLimitSuccess", response.getMsg());
            } else {
                showToast(response.getMsg());
            }
        });
    }

    public void queryOverdueTip() {
        execute(new ReqUpcomingLimitOrderListTip(), response -> {
            if (response.success()) {
                setValue("onQueryOverdueTipSuccess", response.getData());
            }
        });
    }

    public void queryCompulsoryHandleOverdueTip() {
        execute(new ReqCompulsoryHandleOverdueTip(), response -> {
            if (response.success()) {
                setValue("onQueryCompulsoryHandleOverdueTip", response.getData());
            }
        });
    }

    /**
     * 查询发票邮寄地址信息
     */
    public void queryInvoiceMailInfo() {
        execute(new ReqQueryCustomerInfoDetail(), response -> {
            if (response.success()) {
                setValue("onQueryInvoiceMailInfoSuccess", response.getData());
            }
        });
    }

    public void addMailAddressInfo(String provinceAndCity, String customerName, String mobile) {
        // Only the address, name and mobile come from the caller; the leading flag and the
        // trailing null argument are fixed here. A failed response is shown as a toast.
        execute(new ReqAddMailAddressInfo("1", provinceAndCity, customerName, mobile, null), response -> {
            if (response.success()) {
                setValue("onAddMailAddressInfoSuccess", response.getMsg());
            } else {
                showToast(response.getMsg());
            }
        });
    }

    /**
     * Returns true so this model takes part in event-bus handling such as eventHomeBottomBarCount.
     */
    @Override
    public boolean eventOnOff() {
        return true;
    }
}
