/*
 * Hosts the main screen: a bottom bar whose indices 0 to 4 map to lazily created fragments, shown
 * one at a time by detaching the current one and adding or re-attaching the next in a single
 * transaction. On creation it registers push and its alias, sets up analytics, crash reporting and
 * the web socket, and fires view-model queries, most of them only when a login is cached. Each
 * query's result comes back through a @LiveDataMatch method that decides whether to show a
 * reminder, advert, forced-password or mail-address dialog. Other screens steer it by relaunching
 * it with clear-top and single-top flags: start()'s message extras are read once in initData
 * through openMessageUI, while changeMenu's jump flag is read only in onNewIntent.
 */
package com.zalravo.cargo_owner.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.location.AMapLocationClient;
import com.igexin.sdk.PushManager;
import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.tencent.bugly.crashreport.CrashReport;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.deliver.main.ui.DeliverMainFragment;
import com.zalravo.cargo_owner.home.dialog.AdvertDialog;
import com.zalravo.cargo_owner.home.dialog.AdvertDialogElse;
import com.zalravo.cargo_owner.home.dialog.InvoiceMailInfoDialog;
import com.zalravo.cargo_owner.home.dialog.OverdueWaybillRemindDialog;
import com.zalravo.cargo_owner.home.event.EventHomeBottomBarCount;
import com.zalravo.cargo_owner.home.fragment.MainFragment;
import com.zalravo.cargo_owner.home.fragment.UserFragment;
import com.zalravo.cargo_owner.home.fragment.UserFragmentNew;
import com.zalravo.cargo_owner.home.fragment.WisdomFragment;
import com.zalravo.cargo_owner.home.mode.HomeModel;
import com.zalravo.cargo_owner.home.mode.request.EAllAdvert;
import com.zalravo.cargo_owner.home.mode.request.ReqAddNoPopupRecord;
import com.zalravo.cargo_owner.home.mode.request.ReqStartAdvertiseKt;
import com.zalravo.cargo_owner.home.mode.request.Rsp37CheckHaveBeyondSignTimeAndOverdueTime;
import com.zalravo.cargo_owner.home.mode.request.RspCompulsoryHandleOverdueTip;
import com.zalravo.cargo_owner.home.mode.request.RsqQueryIfPopUpBox;
import com.zalravo.cargo_owner.home.mode.request.RsqUpcomingLimitOrderListTip;
import com.zalravo.cargo_owner.home.view.HomeBottomBar;
import com.zalravo.cargo_owner.home.view.LimitPendingOrderDialog;
import com.zalravo.cargo_owner.invoice.req.RspQueryCustomerInfoDetailCombined;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.libcomm.event.order.EventWaybillException;
import com.zalravo.cargo_owner.libcomm.req.QuerySeniorConsignorListCountInfo;
import com.zalravo.cargo_owner.message.PushIntentService;
import com.zalravo.cargo_owner.message.UserMessageDetailActivity;
import com.zalravo.cargo_owner.message.UserMessageListActivityV3;
import com.zalravo.cargo_owner.message.ZczyPushHelpActivity;
import com.zalravo.cargo_owner.message.model.UserMessageType;
import com.zalravo.cargo_owner.order.WaybillMainListFragment;
import com.zalravo.cargo_owner.order.overdue.OrderOverdueMainActivity;
import com.zalravo.cargo_owner.order.overdue.OrderOverdueSearchActivityV1;
import com.zalravo.cargo_owner.user.certification.CertificationUtils;
import com.zalravo.cargo_owner.user.exception.WaybillExceptionActivity;
import com.zalravo.cargo_owner.user.info.UserForceEditPasswordctivity;
import com.zalravo.cargo_owner.user.info.model.ReqQueryPasswordGuardInfo;
import com.zalravo.cargo_owner.user.info.model.RspPasswordGuardInfo;
import com.zalravo.cargo_owner.user.login.activity.SelectPersonDialog;
import com.zalravo.cargo_owner.user.login.entity.RxReStarHome;
import com.zalravo.cargo_owner.user.login.mode.LoginCodeModel;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.SentryUploadLog;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.socket.ZczyWebSocketModel;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.lib_zstatistics.sdk.event.ConfigEvent;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeActivity extends BaseActivity<HomeModel> {

    /**
     * Read only when the user tab is first built; if the flag is absent it defaults to true and
     * UserFragmentNew is chosen.
     */
    public static final String CACHE_KEY_USER_CENTER_USE_NEW = "user_center_use_new";

    private static final String EXTRA_JUMP_FLAG = "extra_jump_flag";

    private static final String EXTRA_RESTART_FLAG = "extra_restart_flag";

    /**
     * Records the index last passed to switchTab, set before the fragment switch runs.
     */
    private int showingIndex;

    private HomeBottomBar homeBottomBar;

    private HomeBottomBar.OnBottomBarListener onBottomBarListener = new HomeBottomBar.OnBottomBarListener() {
        @Override
        public void onCheckChange(int index) {
            // Indices 0, 1, 3 and 4 switch tabs directly; index 2 is gated on the login's examine
            // type.
            switch (index) {
                case 0:
                case 1:
                case 3:
                case 4:
                    checkFrag(index);
                    break;
                case 2:
                    ELogin login = CommServer.getUserServer().getLogin();
                    // Only an examine type of "1" opens the deliver tab; a null login or any other
                    // value falls through to the certification prompt, and checkFrag is not
                    // called.
                    if (login != null && TextUtils.equals("1", login.getExamineType())) {
                        checkFrag(index);
                        return;
                    }
                    // 未认证的会员先去认证
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.setMessage("请先认证为会员");
                    dialogBuilder.setOKText("去认证").setOkListener((dialog, which) -> {
                        dialog.dismiss();
                        CertificationUtils.hzCertification(HomeActivity.this);
                    });
                    showDialog(dialogBuilder);
                    break;
            }
        }

        @Override
        public void onClick(int index) {
        }
    };

    /**
     * Brings the home screen forward with a message to open; null or empty arguments are stored as
     * "", and openMessageUI acts only when contentId is non-empty.
     */
    public static void start(Context context, String msgType, String contentId) {
        Intent intent = new Intent(context, HomeActivity.class);
        // With clear-top plus single-top, an existing instance is kept and the activities above it
        // are closed, so the intent reaches onNewIntent instead of creating a second home screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("msgType", TextUtils.isEmpty(msgType) ? "" : msgType);
        intent.putExtra("contentId", TextUtils.isEmpty(contentId) ? "" : contentId);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * The jump flag is read only in onNewIntent, so it takes effect when an instance already
     * exists; a freshly created screen ignores it and starts on tab 0.
     */
    public static void changeMenu(Context context, String jumpFlag) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_JUMP_FLAG, jumpFlag);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.home_activity;
    }

    @Override
    protected void initStatus() {
        StatusBarUtil.setLightMode(this);
        // Marks the location SDK's privacy notice as shown and agreed, which that SDK requires
        // before a location client can be used.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        homeBottomBar = findViewById(R.id.home_bottom_bar);
        homeBottomBar.setOnBottomBarListener(onBottomBarListener);
    }

    @Override
    protected void initData() {
        // Registers ZczyPushHelpActivity with the push SDK by reflecting on a declared method; any
        // failure, including the method not existing, is printed and swallowed so startup
        // continues to initialize.
        try {
            Method method = PushManager.class.getDeclaredMethod("registerPushActivity",
                    Context.class, Class.class);
            method.setAccessible(true);
            method.invoke(PushManager.getInstance(), getApplicationContext(), ZczyPushHelpActivity.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        PushManager.getInstance().initialize(this);

        ELogin eLogin = AppCacheManager.getCache("LOGIN_KEY", ELogin.class);
        if (eLogin != null) {
            // Alias is the configured prefix, the user id, "_" and the child id or "" when there
            // is none; for user id 42 with no child id it is prefix + "42_".
            PushIntentService.initJPushAlias(this, true, HttpConfig.getPushAlias() + eLogin.getUserId() + "_" + (TextUtils.isEmpty(eLogin.getChildId()) ? "" : eLogin.getChildId()));
            getViewModel(HomeModel.class).querySeniorConsignorListCountInfo();
            SentryUploadLog.uploadLogs(this);
            // The cache holds the "yyyy-MM-dd" date on which the overdue tip last popped for this
            // user; the query runs only when that value is missing or differs from today's
            // formatted date, limiting the popup to once a day.
            String cacheStr = AppCacheManager.getCache("WLHY-10313" + eLogin.getUserId(), String.class);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String dateStr = sdf.format(new Date());
            if (TextUtils.isEmpty(cacheStr) || !TextUtils.equals(cacheStr, dateStr)) {
                getViewModel(HomeModel.class).queryCompulsoryHandleOverdueTip();
            }

            // Mail info is queried only for members with examine type "1"; the reply is handled in
            // onQueryInvoiceMailInfoSuccess.
            if (TextUtils.equals("1", eLogin.getExamineType())) {
                getViewModel(HomeModel.class).queryInvoiceMailInfo();
            }
        }

        // Shows the main tab directly, without calling setCheckIndex on the bottom bar.
        switchTab(0);
        getViewModel(HomeModel.class).init();
        // Reads the launch intent's extras once here; intents delivered later to onNewIntent are
        // not passed to this method.
        openMessageUI();
        // The parts below that use eLogin run only when a login is cached.
        if (eLogin != null && TextUtils.isEmpty(eLogin.getUserType()) && TextUtils.equals("1", eLogin.getNotUserType())) {
            // Shown when the login has no user type and notUserType is "1": choice 1 asks
            // LoginCodeModel to switch user type, any other choice finishes this screen and
            // reports a lost token with empty arguments.
            new SelectPersonDialog(this, eLogin.getNotUserTypeMsg(), (dialog, which) -> {
                dialog.dismiss();
                if (which == 1) {
                    getViewModel(LoginCodeModel.class).switchUserType();
                } else {
                    finish();
                    ((ZczyApplication) AppCacheManager.getApplication()).onLoseToken("", "");
                }
            }).show();
        }

        if (eLogin != null) {
            new ConfigEvent()
                    .setUserId(eLogin.getUserId(), eLogin.getMobile())
                    .send();
        }

        // 初始化腾讯bugly
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);

        // 查询弹出框
        getViewModel(HomeModel.class).queryIfPopUpBox();

        // The reply is handled in onQueryOverdueTipSuccess.
        getViewModel(HomeModel.class).queryOverdueTip();

        //强制登录修改密码功能
        getViewModel(HomeModel.class).execute(new ReqQueryPasswordGuardInfo(), new IResultSuccessNoFail<BaseRsp<RspPasswordGuardInfo>>() {
            @Override
            public void onSuccess(BaseRsp<RspPasswordGuardInfo> baseRsp) throws Exception {
                // The redirect to the password screen needs both a successful response and
                // openUI() true on its data.
                if (baseRsp.success()) {
                    if(baseRsp.getData().openUI()) {
                        // 弹出拦截到登录修改密码界面
                        UserForceEditPasswordctivity.startUI(HomeActivity.this, baseRsp.getData());
                    }
                }

            }
        });

        //启动推送监听
        ZczyWebSocketModel webSocketModel = getViewModel(ZczyWebSocketModel.class);
        // The socket opens only with a cached login; without one the view model is still fetched
        // but never opened.
        if (eLogin != null) {
            webSocketModel.open(eLogin);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Maps jump flags to tab indices; empty or unknown flags leave the tab as it is. For
        // example changeMenu(ctx, "jump_order") reaches checkFrag(2), which, unlike tapping the
        // bottom bar, skips the examine-type check.
        String jumpFlag = intent.getStringExtra(EXTRA_JUMP_FLAG);
        if (!TextUtils.isEmpty(jumpFlag)) {
            switch (jumpFlag) {
                case "MENU_WIDSON":
                    jumpToOrder(3);
                    break;
                case "jump_MAIN":
                    jumpToOrder(0);
                    break;
                case "jump_waybill":
                    jumpToOrder(1);
                    break;
                case "jump_order":
                    jumpToOrder(2);
                    break;
                case "jump_USER":
                    jumpToOrder(4);
                    break;

            }
        }

    }


    /**
     * Only a non-empty contentId triggers navigation; msgType "1" opens the account-info message
     * list, and any other value opens the detail screen for that contentId.
     */
    private void openMessageUI() {
        Intent intent = getIntent();
        if (intent != null) {
            String contentId = intent.getStringExtra("contentId");
            if (!TextUtils.isEmpty(contentId)) {
                String msgType = intent.getStringExtra("msgType");
                if (TextUtils.equals("1", msgType)) {
                    UserMessageListActivityV3.start(this, UserMessageType.账号信息.name(), UserMessageType.账号信息);
                } else {
                    UserMessageDetailActivity.start(this, contentId);
                }
            }
        }
    }

    @RxBusEvent(from = "WaybillListFragment")
    public void jumpWaybillException(EventWaybillException event) {
        WaybillExceptionActivity.startUI(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and replaced with a confirmation dialog; only its OK button finishes
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setMessage("确定退出当前应用吗?");
            showDialog(dialogBuilder);
            dialogBuilder.setOkListener((dialogInterface, i) -> {
                dialogInterface.dismiss();
                finish();
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    private void jumpToOrder(int position) {
        checkFrag(position);
    }

    /**
     * Switches the fragment and then syncs the bar's checked index, so jumps made in code keep the
     * bar in step with the visible tab.
     */
    private void checkFrag(int position) {
        switchTab(position);
        homeBottomBar.setCheckIndex(position);
    }

    /**
     * The fragment attached to the container; switchTab detaches it before showing the next one.
     */
    private Fragment currentFragment;
    /**
     * Each tab's fragment is created on its first visit and then reused through detach and attach,
     * so its instance survives tab changes.
     */
    private Fragment mainFragment, waybillFragment, deliverFragment, wisdomFragment, userFragment;

    /**
     * Example: with tab 0 showing, switchTab(3) for the first time detaches main and adds a new
     * WisdomFragment, which add already attaches; switchTab(0) then detaches wisdom and, since
     * main is detached, attaches it again.
     */
    private void switchTab(int index) {
        Fragment hideFragment = currentFragment == null ? null : currentFragment;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (hideFragment != null) {
            ft.detach(hideFragment);
        }
        this.showingIndex = index;
        switch (index) {
            case 0:
                if (mainFragment == null) {
                    mainFragment = new MainFragment();
                    ft.add(R.id.viewpager_home, mainFragment, "MainFragment");
                }
                currentFragment = mainFragment;
                break;
            case 1:
                if (waybillFragment == null) {
                    waybillFragment = new WaybillMainListFragment();
                    ft.add(R.id.viewpager_home, waybillFragment, "WaybillMainListFragment");
                }
                // If the waybill tab is already showing, returning here drops the transaction
                // uncommitted, so its pending detach never happens and the view stays as it is.
                if (currentFragment instanceof WaybillMainListFragment) {
                    return;
                }
                currentFragment = waybillFragment;
                break;
            case 2:
                if (deliverFragment == null) {
                    deliverFragment = new DeliverMainFragment();
                    ft.add(R.id.viewpager_home, deliverFragment, "DeliverMainFragment");
                }
                currentFragment = deliverFragment;
                break;
            case 3:
                if (wisdomFragment == null) {
                    wisdomFragment = new WisdomFragment();
                    ft.add(R.id.viewpager_home, wisdomFragment, "WisdomFragment");
                }
                currentFragment = wisdomFragment;
                break;
            case 4:
                if (userFragment == null) {
                    // The cached flag picks between the two user-centre fragments only at first
                    // creation; later changes go through switchToOldUserFragment or
                    // switchToNewUserFragment.
                    if (AppCacheManager.getCacheEditServer().getBool(CACHE_KEY_USER_CENTER_USE_NEW, true)) {
                        userFragment = new UserFragmentNew();
                        ft.add(R.id.viewpager_home, userFragment, "UserFragmentNew");
                    } else {
                        userFragment = new UserFragment();
                        ft.add(R.id.viewpager_home, userFragment, "UserFragment");
                    }
                }
                currentFragment = userFragment;
                break;
        }
        // Only a fragment that was detached earlier, or in this transaction, needs attaching; a
        // freshly added one is already attached.
        if (currentFragment != null && (currentFragment.isDetached() || currentFragment == hideFragment)) {
            ft.attach(currentFragment);
        }
        // Allows the commit even after the activity's state has been saved, where a plain commit
        // would throw; the change may then be lost on restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * Swaps UserFragmentNew for the old UserFragment in place; the old instance is removed rather
     * than detached, so it is discarded. Does nothing when the user fragment is not
     * UserFragmentNew.
     */
    public void switchToOldUserFragment() {
        if (!(userFragment instanceof UserFragmentNew)) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(userFragment);
        userFragment = new UserFragment();
        transaction.add(R.id.viewpager_home, userFragment, "UserFragment");
        currentFragment = userFragment;
        transaction.commitAllowingStateLoss();
    }

    /**
     * Counterpart of switchToOldUserFragment: returns at once if UserFragmentNew is already in
     * use, otherwise removes the current user fragment and adds a new UserFragmentNew.
     */
    public void switchToNewUserFragment() {
        if (userFragment instanceof UserFragmentNew) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(userFragment);
        userFragment = new UserFragmentNew();
        transaction.add(R.id.viewpager_home, userFragment, "UserFragmentNew");
        currentFragment = userFragment;
        transaction.commitAllowingStateLoss();
    }

    @LiveDataMatch
    public void onQueryOverdueTipSuccess(RsqUpcomingLimitOrderListTip rsqUpcomingLimitOrderListTipBaseRsp) {
        String orderIds = rsqUpcomingLimitOrderListTipBaseRsp.getOrderIds();
        // The reminder appears only when tipFlag is "1"; the same order ids are given to the
        // dialog and to the search screen.
        if (TextUtils.equals("1", rsqUpcomingLimitOrderListTipBaseRsp.getTipFlag())) {
            OverdueWaybillRemindDialog.instanceDialog(this, orderIds, () -> {
                /**
                 * 去处理逾期运单
                 */
                if (TextUtils.isEmpty(orderIds)) {
                    // A null or empty id list is sent as "", so the search screen never receives
                    // null here.
                    OrderOverdueSearchActivityV1.start(HomeActivity.this, "", "","");
                } else {
                    OrderOverdueSearchActivityV1.start(HomeActivity.this, "", "",orderIds);
                }
                return null;
            });
        }
    }

    @LiveDataMatch
    public void onQueryIfPopUpBoxSuccess(RsqQueryIfPopUpBox rsqQueryIfPopUpBox) {
        // Shown only when getIfPopUpBox returns "1".
        if (TextUtils.equals("1", rsqQueryIfPopUpBox.getIfPopUpBox())) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("温馨提醒");
            dialogBuilder.setMessage(rsqQueryIfPopUpBox.getText());
            // Not cancelable and with cancel hidden, so only the acknowledge button closes it, and
            // that button also reports the acknowledgement through queryClickKnow.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setHideCancel(true);
            dialogBuilder.setOKTextListener("我知道了", (dialog, which) -> {
                dialog.dismiss();
                getViewModel(HomeModel.class).queryClickKnow();
            });
            showDialog(dialogBuilder);
        }
    }

    /**
     * 查询是否存在逾期提货单以及运输单
     * @param rsp
     */
    @LiveDataMatch
    public void onCheckHaveBeyondSignTimeAndOverdueTimeSuccess(Rsp37CheckHaveBeyondSignTimeAndOverdueTime rsp) {
        // Nothing is shown when both messages are empty; if only one is set, the dialog still
        // receives both, one of them empty.
        if (TextUtils.isEmpty(rsp.getOverdueTimeResultMsg()) && TextUtils.isEmpty(rsp.getSignTimeResultMsg())) {
            return;
        }
        LimitPendingOrderDialog.instance(rsp.getSignTimeResultMsg(), rsp.getOverdueTimeResultMsg()).show(this);
    }

    @LiveDataMatch
    public void refreshHomeBottomBarCount(EventHomeBottomBarCount eventHomeBottomBarCount) {
        eventHomeBottomBarCount.getData();
    }

    @RxBusEvent(from = "运单列表手动刷新通知")
    public void reStarPage(RxReStarHome entity) {
        // Finishes the home screen only when the event's flag is true.
        if (entity.getReStar())
            this.finish();
    }


    /**
     * Listens on both the RxBus channel and the view model's live data, so the waybill badge
     * updates from either source; a null payload is ignored.
     */
    @RxBusEvent(from = "运单列表手动刷新通知")
    @LiveDataMatch
    public void showHomeWaybillSubscript(QuerySeniorConsignorListCountInfo querySeniorConsignorListCountInfo) {
        if (querySeniorConsignorListCountInfo == null) return;
        // The badge shows the total from allSize().
        homeBottomBar.setOrderCount(querySeniorConsignorListCountInfo.allSize());
    }

    @LiveDataMatch(tag = "全屏广告")
    public void onShowAllAdverDialog(EAllAdvert eAllAdvert) {
        // Frame type "7" uses AdvertDialogElse with no callback; every other type uses
        // AdvertDialog, whose callback can record a no-popup request.
        if (TextUtils.equals("7", eAllAdvert.getFrameShow())) {
            AdvertDialogElse.showDialogUI(this, eAllAdvert, null);
        } else {
            AdvertDialog.showDialogUI(this, eAllAdvert, null, item -> {
                ReqAddNoPopupRecord reqAddNoPopupRecord = new ReqAddNoPopupRecord();
                // The advert id and type are taken from the clicked item through the request
                // file's helper functions and sent with a generic BaseViewModel.
                reqAddNoPopupRecord.setAdvId(ReqStartAdvertiseKt.getAdvertId(item));
                reqAddNoPopupRecord.setType(ReqStartAdvertiseKt.getAdvertType(item));
                getViewModel(BaseViewModel.class).execute(reqAddNoPopupRecord);
            });
        }
    }

    /**
     * Created on the first missing-address result and reused afterwards, so repeated results never
     * stack several dialogs.
     */
    private InvoiceMailInfoDialog invoiceMailInfoDialog;

    @LiveDataMatch
    public void onQueryInvoiceMailInfoSuccess(RspQueryCustomerInfoDetailCombined detail) {
        // A null detail or null elecInfo counts as no address; a non-empty address means there is
        // nothing to collect, so the method returns.
        String mailAddress = detail != null && detail.getElecInfo() != null
                ? detail.getElecInfo().getMailAddress() : null;
        if (!TextUtils.isEmpty(mailAddress)) {
            return;
        }
        // Skips showing while the activity is finishing or destroyed, when a dialog window can no
        // longer be attached to it.
        if (!isFinishing() && !isDestroyed()) {
            if (invoiceMailInfoDialog == null) {
                invoiceMailInfoDialog = new InvoiceMailInfoDialog(this, (dialog, mailAddress1, contacts, phone) -> {
                    // Submission goes through the view model; onAddMailAddressInfoSuccess
                    // dismisses the dialog if it is still showing.
                    getViewModel(HomeModel.class).addMailAddressInfo(mailAddress1, contacts, phone);
                });
            }
            if (!invoiceMailInfoDialog.isShowing()) {
                invoiceMailInfoDialog.show();
            }
        }
    }

    @LiveDataMatch
    public void onAddMailAddressInfoSuccess(String msg) {
        if (this.invoiceMailInfoDialog != null && this.invoiceMailInfoDialog.isShowing()) {
            this.invoiceMailInfoDialog.dismiss();
        }
        // The success toast shows whether or not the dialog was open.
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving the activity.
        if (invoiceMailInfoDialog != null && invoiceMailInfoDialog.isShowing()) {
            invoiceMailInfoDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 每天只有第一次弹出该弹窗
     *
     * @param compulsoryHandleOverdueTip
     */
    @LiveDataMatch
    public void onQueryCompulsoryHandleOverdueTip(RspCompulsoryHandleOverdueTip compulsoryHandleOverdueTip) {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        // Today's date is saved under the per-user key before the dialog shows, so initData skips
        // this query for the rest of the day; a tipFlag other than "1" saves nothing and the query
        // repeats on the next launch.
        if (TextUtils.equals("1", compulsoryHandleOverdueTip.getTipFlag()) && eLogin != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String date = sdf.format(new Date());
            AppCacheManager.putCache("WLHY-10313" + eLogin.getUserId(), date);

            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("温馨提醒");
            // The message embeds the order list string from the response.
            dialogBuilder.setMessage("尊敬的会员您好，按平台规则您的运单"
                    + compulsoryHandleOverdueTip.getCompulsoryHandleListOrderStr() + "将被强制处理，请您知悉，谢谢。");
            dialogBuilder.setHideCancel(true);
            // With cancel hidden this is the only button; it opens the overdue-orders main screen.
            dialogBuilder.setOKTextListener("去处理", (dialog, which) -> {
                dialog.dismiss();
                OrderOverdueMainActivity.start(HomeActivity.this);
            });
            showDialog(dialogBuilder);
        }
    }
}
