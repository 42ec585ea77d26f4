/*
 * Builds the cargo owner's home dashboard: a toolbar, a scrolling notice marquee, a banner, a
 * balance card, a menu grid, order-status counts, a pending-task message view and a transport
 * reminder. bindView finds each view and wires its click handlers, and it registers a skin
 * listener that recolours the page. A full refresh is started on pull-to-refresh, on every
 * onResume and on each pushed message-count event; scrolling is locked until refreshEnd arrives.
 * The view model's results come back through the @LiveDataMatch methods, which fill the views or
 * pop up notices and dialogs, and some dialog buttons send follow-up requests.
 */
package com.zalravo.cargo_owner.home.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.deliver.main.req.RspQueryOrderPremiumItemExt;
import com.zalravo.cargo_owner.home.dialog.MoneyRateDialog;
import com.zalravo.cargo_owner.home.event.EventHomeBottomBarCount;
import com.zalravo.cargo_owner.home.mode.MainFragmentModel;
import com.zalravo.cargo_owner.home.mode.request.ReqChangeRemindCount;
import com.zalravo.cargo_owner.home.mode.request.ReqDeleteSettleRateTips;
import com.zalravo.cargo_owner.home.mode.request.ReqUpdateConsignorContractNotice;
import com.zalravo.cargo_owner.home.mode.request.RspQueryConsignorAccountType;
import com.zalravo.cargo_owner.home.mode.request.RspQueryConsignorContractNotice;
import com.zalravo.cargo_owner.home.mode.request.RspQueryCount;
import com.zalravo.cargo_owner.home.mode.request.RspQueryDeliveryDepositWarnState;
import com.zalravo.cargo_owner.home.mode.request.RspQueryOrderOverDueCount;
import com.zalravo.cargo_owner.home.mode.request.RspQuerySettleRateTips;
import com.zalravo.cargo_owner.home.mode.request.RspQueryUserOrderInfoForMobile;
import com.zalravo.cargo_owner.home.mode.rsp.RspBannerData;
import com.zalravo.cargo_owner.home.mode.rsp.RspBannerImageData;
import com.zalravo.cargo_owner.home.mode.rsp.RspCornerMarker;
import com.zalravo.cargo_owner.home.mode.rsp.RspPendingTask;
import com.zalravo.cargo_owner.home.mode.rsp.RspPendingTaskKt;
import com.zalravo.cargo_owner.home.mode.rsp.TrainingState;
import com.zalravo.cargo_owner.home.onlinecall.OnLineCallActivity;
import com.zalravo.cargo_owner.home.view.HomeBalanceView;
import com.zalravo.cargo_owner.home.view.HomeMainBannerView;
import com.zalravo.cargo_owner.home.view.HomeMainMenuView;
import com.zalravo.cargo_owner.home.view.HomeMainOrderStatusView;
import com.zalravo.cargo_owner.home.view.HomeMainToolbar;
import com.zalravo.cargo_owner.home.view.HomeMainTransportReminderView;
import com.zalravo.cargo_owner.home.view.HomeMessageView;
import com.zalravo.cargo_owner.invoice.req.RspQueryCanApplyNum;
import com.zalravo.cargo_owner.libcomm.DeliverProvider;
import com.zalravo.cargo_owner.libcomm.IDeliverProvider;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog;
import com.zalravo.cargo_owner.message.UserMessageMainActivityV3;
import com.zalravo.cargo_owner.message.entity.RxBusMessageSizeRefresh;
import com.zalravo.cargo_owner.message.req.ReqAllMsgCountNewKt;
import com.zalravo.cargo_owner.message.req.RspAllMsgCountNew;
import com.zalravo.cargo_owner.order.WaybillFilterActivity;
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity;
import com.zalravo.cargo_owner.order.reminder.TransportReminderHomeActivity;
import com.zalravo.cargo_owner.order.reminder.req.RspQueryConsignorTransportRemindInfo;
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity;
import com.zalravo.cargo_owner.order.transport.TransportationActivity;
import com.zalravo.cargo_owner.order.violate.OrderViolateMainActivity;
import com.zalravo.cargo_owner.user.UserScanLoginActivity;
import com.zalravo.cargo_owner.user.X5ServiceCenterWebActivity;
import com.zalravo.cargo_owner.user.certification.CertificationUtils;
import com.zalravo.cargo_owner.user.certification.HzCertificationStartActivity;
import com.zalravo.cargo_owner.user.overdue.CysExpiredCertificateManagementActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.help.IUserServerKt;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.ui.BaseFragment;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.widget.RollLayout;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.libstyle.ZczySkinManager;
import com.zalravo.plugin.wisdom.home.WisdomAccoutActivity;

import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class MainFragment extends BaseFragment<MainFragmentModel> {

    /**
     * Cleared when a pull-to-refresh starts and set again only in refreshEnd; the scroll view's
     * touch listener returns !canScroll, so while it is false every touch is consumed and the page
     * cannot scroll mid-refresh.
     */
    private boolean canScroll = true;

    private FrameLayout fy_home_main_toolbar;

    private RollLayout homeMarqueeInformViewNew;
    private HomeMainBannerView homeMainBannerView;
    private HomeBalanceView homeBalanceView;
    private HomeMainToolbar homeMainToolbar;
    private HomeMessageView homeMessageView;
    private SwipeToLoadLayout swipeToLoadLayout;
    private HomeMainMenuView home_main_menu_view;
    private HomeMainOrderStatusView homeMainOrderStatusView;
    private HomeMainTransportReminderView homeMainReminderView;
    private ImageView iv_main_bg;

    /**
     * Builds the fragment through Fragment.instantiate with an empty Bundle, so no arguments are
     * read from it.
     */
    public static MainFragment instance(Context context) {
        Bundle bundle = new Bundle();
        return (MainFragment) Fragment.instantiate(context, MainFragment.class.getName(), bundle);
    }

    @Override
    protected void bindView(View root, Bundle savedInstanceState) {

        // The refresh lambda below reads homeMarqueeInformViewNew before initMarquee assigns it,
        // which works only because the lambda runs on a later pull gesture, after every init call
        // below has finished.
        NestedScrollView scrollTarget = root.findViewById(R.id.swipe_target);
        iv_main_bg = root.findViewById(R.id.iv_main_bg);
        fy_home_main_toolbar = root.findViewById(R.id.fy_home_main_toolbar);
        swipeToLoadLayout = root.findViewById(R.id.swipe_to_load_layout);
        swipeToLoadLayout.setOnRefreshListener(()-> {
            // Locks scrolling, then asks the view model to reload; refreshEnd later undoes the
            // lock and stops the spinner.
            canScroll = false;
            getViewModel().doRefreshNetRequest();
            homeMarqueeInformViewNew.setOnShareListener(inform -> {
                // X5WebActivity.listener is a static field, so it must be set before the page
                // opens; the page's share action then opens ShareDialogActivity with the page's
                // static text and share URL, but only if the hosting Activity is neither finishing
                // nor destroyed.
                X5WebActivity.listener = view -> {
                    if (view != null && view.getContext() instanceof Activity) {
                        Activity context = (Activity) view.getContext();
                        if (!context.isFinishing() && !context.isDestroyed()) {
                            ShareDialogActivity.startContentUI(
                                    context,
                                    X5WebActivity.text, X5WebActivity.Shareurl);
                        }
                    }
                };
                X5WebActivity.startContentUI(getActivity(), inform.getLink());
            });
            homeMarqueeInformViewNew.queryRollHome(getViewModel());
        });
        // Returning true consumes the event, so touches reach the scroll view only while canScroll
        // is true.
        scrollTarget.setOnTouchListener((v, event) -> !canScroll);
        // The init calls must come before the skin listener is added, because that listener reads
        // the marquee, toolbar frame and background fields they assign.
        initToolbar(root);
        initMarquee(root);
        initBanner(root);
        initBalance(root);
        initMenuRecycler(root);
        initOrderState(root);
        initMessageView(root);
        initTransportReminderView(root);

        // The skin manager holds the listener, so it sees the fragment only through a weak
        // reference; once the fragment is collected the callback just returns instead of touching
        // dead views.
        WeakReference<MainFragment> fragmentRef = new WeakReference<>(this);
        ZczySkinManager.get().addLinster(zczySkinType -> {
            MainFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            zczySkinType.setBackgroundResource(fragment.homeMarqueeInformViewNew, R.drawable.base_marquee_inform_vbg);
            zczySkinType.setBackgroundResource(fragment.fy_home_main_toolbar, R.drawable.base_dark_toolbar_bg);
            // Each of the three named skins hides the background image and paints the root a flat
            // colour; every other skin shows the image over the default colour.
            switch (zczySkinType) {
                case SkinGQ:
                    fragment.iv_main_bg.setVisibility(View.GONE);
                    fragment.mRoot.setBackgroundColor(Color.parseColor("#FFF9EA"));
                    break;
                case SkinDW:
                    fragment.iv_main_bg.setVisibility(View.GONE);
                    fragment.mRoot.setBackgroundColor(Color.parseColor("#D2F3E9"));
                    break;
                case SkinZQ:
                    fragment.iv_main_bg.setVisibility(View.GONE);
                    fragment.mRoot.setBackgroundColor(Color.parseColor("#00246E"));
                    break;
                default:
                    fragment.iv_main_bg.setVisibility(View.VISIBLE);
                    fragment.mRoot.setBackgroundColor(Color.parseColor("#EFF0F3"));
                    break;
            }
        });
        // Runs after addLinster, so the listener is already registered when the skin manager is
        // initialised with the view model.
        ZczySkinManager.get().init(getViewModel(MainFragmentModel.class));
    }

    @Override
    protected void initData() {
        ZStatistics.pageTrackMap(this, "gzt");
    }

    /**
     * Reloads on every return to the page, not only the first time, and swaps the marquee's share
     * listener for one that just opens the notice link in the web page.
     */
    @Override
    public void onResume() {
        super.onResume();
        MainFragmentModel vm = getViewModel();
        if (vm != null) {
            vm.doRefreshNetRequest();
            if (homeMarqueeInformViewNew != null) {
                homeMarqueeInformViewNew.setOnShareListener(inform -> {
                    X5WebActivity.startContentUI(getActivity(), inform.getLink());

                });
                homeMarqueeInformViewNew.queryRollHome(vm);
            }
        }
        if (homeMainBannerView != null) {
            // Autoplay runs only while the page is resumed; onPause stops it, so the banner does
            // not keep cycling in the background.
            homeMainBannerView.startAutoPlay();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (homeMainBannerView != null) {
            homeMainBannerView.stopAutoPlay();
        }
    }

    private void initToolbar(View root) {
        homeMainToolbar = root.findViewById(R.id.home_main_toolbar);
        homeMainToolbar.setToolBarClickListener(toolBarClickListener);

        // Makes the status bar transparent and offsets for it using the toolbar view, so the
        // toolbar draws under the status bar.
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), homeMainToolbar);
    }

    private void initMarquee(View root) {
        homeMarqueeInformViewNew = root.findViewById(R.id.home_marquee_inform_view_new);
    }

    private void initBanner(View root) {
        homeMainBannerView = root.findViewById(R.id.home_main_banner_view);
        // A banner with an empty link does nothing except log the click. A link containing
        // "appletH5Type=1", e.g. "...?appletH5Type=1&id=5", opens a WeChat mini program at
        // pages/index/index with the banner's urlIdData appended. Any other link opens in the web
        // page with the share listener set first.
        homeMainBannerView.setOnBannerClickListener((int position, RspBannerImageData data) -> {
            if (!TextUtils.isEmpty(data.getBannerLink())) {
                if (data.getBannerLink().contains("appletH5Type=1")) {
                    IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    req.path = "pages/index/index?urlIdData=" + data.getUrlIdData();
                    // 2 in debug builds, 0 (release) otherwise
                    req.miniprogramType = HttpConfig.isDeBug() ? 2 : 0;
                    api.sendReq(req);
                } else {

                    X5WebActivity.listener = view -> {
                        if (view != null && view.getContext() instanceof Activity) {
                            Activity context = (Activity) view.getContext();
                            if (!context.isFinishing() && !context.isDestroyed()) {
                                ShareDialogActivity.startContentUI(
                                        context,
                                        X5WebActivity.text, X5WebActivity.Shareurl);
                            }
                        }
                    };
                    X5WebActivity.startContentUI(getContext(), data.getBannerLink());
                }
            }
            // The click is recorded for every banner, whichever branch ran, including banners with
            // an empty link.
            ZStatistics.onViewClick("gzt", "gzt_banner_fhjh");
        });
    }

    private void initBalance(View root) {
        homeBalanceView = root.findViewById(R.id.home_main_balance_view);
        // Type "2" opens the account page directly; any other value, null excepted, shows a notice
        // to pay from the web portal. The lambda returns null because the Kotlin callback expects
        // Unit.
        homeBalanceView.setOnClickRecharge(type -> {
            if (!type.equals("2")) {
                DialogBuilder builder = new DialogBuilder()
                        .setTitle("提示")
                        .setMessage("请前往电脑页端(www.cargo-platform.example)\n对示例货运平台进行线上对公付款")
                        .setOKTextColor("确认", R.color.color_5086fc)
                        .setCancelTextColor("咨询在线客服", R.color.color_5086fc)
                        .setCancelListener(new DialogBuilder.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                dialog.dismiss();
                                OnLineCallActivity.start(getContext(),
                                        "customer_fields={\"customField14\":\"应转入提醒\"}");
                            }
                        })
                        .setOkListener((dialog, which) -> {
                            dialog.dismiss();
                        });
                MainFragment.this.showDialog(builder);
            } else {
                WisdomAccoutActivity.startContentUI(getContext());
            }
            return null;
        });
    }

    private void initMenuRecycler(View root) {
        home_main_menu_view = root.findViewById(R.id.home_main_menu_view);
        // The menu view gets the fragment's MainFragmentModel, the same model whose count results
        // reach it later through onRspQueryCount and the setCount calls.
        home_main_menu_view.setViewMode(getViewModel(MainFragmentModel.class));

    }


    /**
     * 订单状态
     */
    private void initOrderState(View root) {
        homeMainOrderStatusView = root.findViewById(R.id.home_main_order_status_view);
        // Each tap logs its statistics event before opening its list: the in-transit count opens
        // TransportationActivity and the settled count opens the settlement application list.
        homeMainOrderStatusView.setOrderNumberList(() -> {
            ZStatistics.onViewClick("gzt", "gzt_ysz");
            TransportationActivity.startUI(getContext());
            return null;
        });
        homeMainOrderStatusView.setSettledNumberList(() -> {
            ZStatistics.onViewClick("gzt", "gzt_yjs");
            SettlementApplicationListActivity.start(getContext(), 1, "");
            return null;
        });
    }


    private void initTransportReminderView(View root) {
        homeMainReminderView = root.findViewById(R.id.home_main_reminder_view);
        // Visibility is chosen once from the login state at bind time; logging in or out later
        // does not change it here.
        if (CommServer.getUserServer().isLogin()) {
            homeMainReminderView.setVisibility(View.VISIBLE);
        } else {
            homeMainReminderView.setVisibility(View.GONE);
        }
        // Both the click handler fields were set when the fragment was built, before bindView
        // runs, so they are non-null when handed to the views.
        homeMainReminderView.setOnClickLookBtn(onClickLook);
    }


    private void initMessageView(View root) {
        homeMessageView = root.findViewById(R.id.home_message_view);
        homeMessageView.setOnClickListener(funcMessage);
    }


    /**
     * 工具栏的点击处理
     */
    private HomeMainToolbar.ToolBarClickListener toolBarClickListener = new HomeMainToolbar.ToolBarClickListener() {
        @Override
        public void onClickScan() {
            // The scan-login page opens only once camera permission is granted; if permission is
            // refused, nothing opens.
            CheckSelfPermissionDialog.cameraPermissionDialog(getContext(), new PermissionCallBack() {
                @Override
                public void onHasPermission() {
                    UserScanLoginActivity.start(getContext());
                }
            });
        }

        @Override
        public void onClickMessage() {
            UserMessageMainActivityV3.start(getContext());
            IUserServerKt.isLogin(MainFragment.this, () -> null);
        }

        @Override
        public void onClickSearch() {
            ELogin login = CommServer.getUserServer().getLogin();
            // Search opens only when the login's examine type is exactly "1". A null login, a null
            // type or any other value gets a prompt whose button starts certification, and the
            // search click is logged in both cases.
            if (null != login && null != login.getExamineType() && "1".equals(login.getExamineType())) {
                WaybillFilterActivity.jumpPage(getContext());
            } else {
                DialogBuilder builder = new DialogBuilder()
                        .setMessage("请先认证为会员")
                        .setOKText("去认证")
                        .setOkListener((dialog, which) -> {
                            dialog.dismiss();
                            CertificationUtils.hzCertification(getContext());
                                }
                        );
                MainFragment.this.showDialog(builder);
            }

            ZStatistics.onViewClick("gzt", "gzt_ss");
        }

        @Override
        public void onClickCustomService() {
            // The current time goes into the _t parameter, so each help-centre URL is different,
            // e.g. "...index.html?_t=1700000000000#/helpIndex".
            X5ServiceCenterWebActivity.jumpPage(getContext(), HttpConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/helpIndex"));
        }
    };

    /**
     * Routes a pending-task tap by its type string. Type "1" opens violations, "6" opens
     * returned-order confirmation, "10" opens certification, and "9" and "401" share the
     * expired-certificate page. Type "74" opens driver selection for the task's order, and any
     * other type does nothing.
     */
    private Function1<RspPendingTask, Unit> funcMessage = rspPendingTask -> {

        try {
            int num = Integer.parseInt(rspPendingTask.getTaskCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (rspPendingTask.getTaskType()) {
            case "1":
                OrderViolateMainActivity.start(this);
                break;
            case "6":
                ReturnedOrderConfirmListActivity.start(getContext(), 2, "");
                break;
            case "10"://认证
                HzCertificationStartActivity.start(getContext());
                break;
            case "9"://过期证书
            case "401":
                CysExpiredCertificateManagementActivity.jumpPage(getContext());
                break;
            case "74":
                // If no deliver provider is registered, the case does nothing. Otherwise the order
                // id goes as JSON to the batch or the normal driver-choice screen, chosen by
                // valueIsNotNullAndBatchOrder, with request code 256 in both cases.
                IDeliverProvider deliver = DeliverProvider.deliver;
                if (deliver != null) {
                    RspQueryOrderPremiumItemExt ext = new RspQueryOrderPremiumItemExt();
                    ext.setOrderId(rspPendingTask.getTaskValue());
                    if (RspPendingTaskKt.valueIsNotNullAndBatchOrder(rspPendingTask)) {//批次调车
                        deliver.openDeliverBatchChooseDriverActivity(MainFragment.this, JsonUtil.toJson(ext), 256);
                    } else {
                        deliver.openDeliverNormalChooseDriverActivity(MainFragment.this, JsonUtil.toJson(ext), 256);
                    }
                }
                break;
        }
        return null;
    };


    private Function0<Unit> onClickLook = () -> {
        // requireNonNull throws if the fragment is no longer attached to a Context when the button
        // is tapped.
        TransportReminderHomeActivity.jumpPage(Objects.requireNonNull(getContext()));
        return null;
    };


    @LiveDataMatch
    public void onTransportTopSuccess(RspQueryConsignorTransportRemindInfo rspQueryConsignorTransportRemindInfo) {
        // requireNonNull makes a response without a remind list throw here instead of passing null
        // into the reminder view.
        homeMainReminderView.setNewData(Objects.requireNonNull(rspQueryConsignorTransportRemindInfo.getConsignorTransportRemind()));
    }

    @LiveDataMatch
    public void querySettleRateTipsSuccess(RspQuerySettleRateTips rspQuerySettleRateTips) {
        // An empty or null tip shows no dialog. Otherwise the dialog shows the tip and time, and
        // its callback sends ReqDeleteSettleRateTips through the base view model.
        if (!TextUtils.isEmpty(rspQuerySettleRateTips.getTips())) {
            new MoneyRateDialog(rspQuerySettleRateTips.getTips(), rspQuerySettleRateTips.getTime(), () -> {
                getViewModel(BaseViewModel.class).execute(new ReqDeleteSettleRateTips());
                return null;
            }).show(this);
        }
    }

    @LiveDataMatch
    public void queryConsignorContractNoticeSuccess(RspQueryConsignorContractNotice data) {
        // The dialog appears only when the response's data flag is true. Its cancel-side button
        // closes it and sends ReqUpdateConsignorContractNotice through the base view model; the OK
        // button gets text only.
        if (data.getData()) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示");
            builder.setMessage("您的合同即将到期，届时账号将被冻结，请您及时联系业务经理续签，或咨询客服，谢谢！");
            builder.setHideCancel(false);
            builder.setCancelTextListener("不再提醒", (dialog, which) -> {
                dialog.dismiss();
                getViewModel(BaseViewModel.class).execute(new ReqUpdateConsignorContractNotice());
            });
            builder.setOKText("我知道了");
            showDialog(builder);
        }
    }

    @LiveDataMatch
    public void queryDeliveryDepositWarnStateSuccess(RspQueryDeliveryDepositWarnState data) {
        // A null response, or any state other than "1", shows nothing; otherwise the server's
        // result message is shown with a single button.
        if (null != data && TextUtils.equals(data.getDeliveryDepositWarnState(), "1")) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示");
            builder.setMessage(data.getResultMsg());
            builder.setHideCancel(true);
            builder.setOKText("我知道了");
            showDialog(builder);
        }
    }

    @LiveDataMatch(tag = "查询培训成功")
    public void onTrainingState(BaseRsp<TrainingState> data) {
        // When haveTrain is "0", ReqChangeRemindCount is sent right away, before the user acts,
        // and the dialog's button then opens the training page with a time-stamped URL.
        if (TextUtils.equals(data.getData().getHaveTrain(), "0")) {
            getViewModel().execute(new ReqChangeRemindCount());
            DialogBuilder builder = new DialogBuilder();
            builder.setMessage(data.getMsg());
            builder.setOKTextListener("完成培训", new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                    dialog.dismiss();
                    X5WebActivity.startContentUI(getContext(), HttpConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/consignor");
                }
            });
            showDialog(builder);
        }
    }

    @LiveDataMatch
    public void onSuccessBanner(RspBannerData data) {
        // The banner list is handed over whole, so each result replaces what the banner shows.
        homeMainBannerView.update(data.getBannerDataArr());
    }

    @LiveDataMatch
    public void refreshEnd() {
        // Ends the refresh cycle begun in the refresh listener: scrolling is unlocked and the
        // spinner is hidden.
        canScroll = true;
        swipeToLoadLayout.setRefreshing(false);
    }

    @LiveDataMatch
    public void onQueryIndexCornerMarkerSuccess(RspCornerMarker rspCornerMarker) {
        // Badge counts for the bottom bar are not drawn here; they are broadcast on the RxBus
        // wrapped in EventHomeBottomBarCount.
        RxBusEventManager.postEvent(new EventHomeBottomBarCount(rspCornerMarker));
    }

    @LiveDataMatch
    public void onGetAllMsgCountSuccess(RspAllMsgCountNew rspAllMsgCountNew) {
        // The toolbar gets one total that calcTotalNum sums from the per-category counts in the
        // response.
        int messageNum = ReqAllMsgCountNewKt.calcTotalNum(rspAllMsgCountNew);
        homeMainToolbar.setMessageNum(messageNum);
    }

    @LiveDataMatch
    public void onQueryUserOrderInfoForMobile(RspQueryUserOrderInfoForMobile rspQueryUserOrderInfoForMobile) {
        homeMainOrderStatusView.setData(rspQueryUserOrderInfoForMobile.getTransportCount(), rspQueryUserOrderInfoForMobile.getSettleCount());
    }

    @LiveDataMatch
    public void onRspQueryCount(RspQueryCount rspQueryCount) {

        // One count response feeds two views: the menu badges and the balance card.
        home_main_menu_view.setAllCount(rspQueryCount);

        homeBalanceView.setData(getViewModel(), rspQueryCount);

    }

    @LiveDataMatch
    public void onRspQueryConsignorAccountType(RspQueryConsignorAccountType data) {
        // The same balance view also accepts the account-type result through a second setData
        // overload, again with the view model.
        homeBalanceView.setData(getViewModel(), data);
    }

    @LiveDataMatch
    public void onQueryOrderOverDueCount(RspQueryOrderOverDueCount rspQueryOrderOverDueCount) {
        // Menu badges are keyed by the entry's label string, so the label passed here must match
        // the text the menu view uses for that entry.
        home_main_menu_view.setCount("逾期异常处理", rspQueryOrderOverDueCount.getOrderOverDueCount());
    }

    @LiveDataMatch
    public void queryCanApplyNumSuccess(RspQueryCanApplyNum data) {
        home_main_menu_view.setCount("发票中心", data.getNum());
    }


    private void showOwnerMoneyDialog() {
        Dialog dialog = new Dialog(Objects.requireNonNull(getContext()));
        dialog.setContentView(LayoutInflater.from(getContext()).inflate(R.layout.money_plan_dialog_activity, null));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * A pushed message-count event starts the same full refresh as onResume, not a reload of the
     * message count alone.
     */
    @RxBusEvent(from = "在当前页面收到推送 消息数量")
    public void onRxMessageSuccess(RxBusMessageSizeRefresh rxBusMessageSizeRefresh) {
        getViewModel().doRefreshNetRequest();
    }

    @Override
    public int getLayout() {
        return R.layout.home_main_fragment;
    }
}
