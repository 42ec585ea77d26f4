/*
 * Drives a fragment that shows the logged-in user's header and a list of menu entries. Each menu
 * entry is routed by its display name to a native screen, a web page or a React Native page.
 * onResume asks the view model for user data, counts and feature switches, and the @LiveDataMatch
 * handlers write the answers into the header view and the menu adapter, adding or removing entries
 * as switches arrive. bindView also starts a chain on background threads: the user id is posted to
 * the SSE address, a successful answer opens a server-sent event stream, and a task event on that
 * stream re-runs onResume. Stream failures come back through a main-thread handler that restarts
 * the whole chain after a pause. onDestroyView drops the pending retry, the stream and the badge
 * observer, and onDestroy stops the executor.
 */
package com.zalravo.cargo_owner.home.fragment;

import android.app.Activity;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.capacity.CapacityManageActivity;
import com.zalravo.cargo_owner.cement.CementNoticeActivity;
import com.zalravo.cargo_owner.claim.ClaimApplicationManagerActivity;
import com.zalravo.cargo_owner.coal.CoalNoticeActivity;
import com.zalravo.cargo_owner.defaultapply.DefaultApplyExemptionConfirmActivity;
import com.zalravo.cargo_owner.deliver.addorder.container.DeliverContainerListActivity;
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity;
import com.zalravo.cargo_owner.deliver.address.receipt.DeliverReceiptMainActivity;
import com.zalravo.cargo_owner.deliver.cargo_name_management.CargoNameManagementActivity;
import com.zalravo.cargo_owner.deliver.configuration.activity.DeliverOrderRuleConfigActivity;
import com.zalravo.cargo_owner.deliver.drafts.ui.DeliverDraftsMainActivity;
import com.zalravo.cargo_owner.deliver.norms.GoodsNormsManageActivity;
import com.zalravo.cargo_owner.home.HomeActivity;
import com.zalravo.cargo_owner.home.mode.EMenuSize;
import com.zalravo.cargo_owner.home.mode.QuestionnaireCount;
import com.zalravo.cargo_owner.home.mode.UserCenterModel;
import com.zalravo.cargo_owner.home.mode.request.ETempToken;
import com.zalravo.cargo_owner.home.mode.request.ReqCheckUserPermissions;
import com.zalravo.cargo_owner.home.mode.request.ReqGetTempToken;
import com.zalravo.cargo_owner.home.mode.request.RespMedalCountData;
import com.zalravo.cargo_owner.home.mode.request.RspGetExpiredCertificateCount;
import com.zalravo.cargo_owner.home.mode.request.RspMemberConfigData;
import com.zalravo.cargo_owner.home.mode.request.RspQueryAvatarBorder;
import com.zalravo.cargo_owner.home.mode.request.RspQueryOrderOverDueCount;
import com.zalravo.cargo_owner.home.mode.request.RspQueryRecordListCollect;
import com.zalravo.cargo_owner.home.mode.rsp.MenuPermissionList;
import com.zalravo.cargo_owner.home.mode.rsp.RsqQueryConsignorQrcode;
import com.zalravo.cargo_owner.home.mode.rsp.UserPermission;
import com.zalravo.cargo_owner.home.view.HomeUserInfoView;
import com.zalravo.cargo_owner.home.view.UserAutheToastView;
import com.zalravo.cargo_owner.home.view.UserExclusiveErCodeDialogNew;
import com.zalravo.cargo_owner.invoice.activity.InvoiceCenterActivity;
import com.zalravo.cargo_owner.libcomm.DeliverProvider;
import com.zalravo.cargo_owner.libcomm.IDeliverProvider;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils;
import com.zalravo.cargo_owner.libcomm.utils.StringUtils;
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog;
import com.zalravo.cargo_owner.message.entity.RxBusUserInfo;
import com.zalravo.cargo_owner.offline.OfflineActivity;
import com.zalravo.cargo_owner.oil.OilActivity;
import com.zalravo.cargo_owner.order.billing.OrderBillingReviewHomeActivity;
import com.zalravo.cargo_owner.order.change.OrderChangeMainActivity;
import com.zalravo.cargo_owner.order.consignor.OrderConsignorConfirmMainActivity;
import com.zalravo.cargo_owner.order.dispatch.DispatchListManagerActivity;
import com.zalravo.cargo_owner.order.overdue.OrderOverdueMainActivity;
import com.zalravo.cargo_owner.order.payment.activity.PaymentOverdueManageActivity;
import com.zalravo.cargo_owner.order.reminder.TransportReminderHomeActivity;
import com.zalravo.cargo_owner.order.venue.VenueWaybillActivity;
import com.zalravo.cargo_owner.production.ProductionCapacityActivity;
import com.zalravo.cargo_owner.report.ReportHomeActivity;
import com.zalravo.cargo_owner.shipment.ShipmentPlanActivity;
import com.zalravo.cargo_owner.tickling.UserTicklingActivity;
import com.zalravo.cargo_owner.transport.TransportPlanActivity;
import com.zalravo.cargo_owner.user.InsuranceWebActivity;
import com.zalravo.cargo_owner.user.ItemMenuAdapter;
import com.zalravo.cargo_owner.user.UserScanLoginActivity;
import com.zalravo.cargo_owner.user.X5ServiceCenterWebActivity;
import com.zalravo.cargo_owner.user.announcement.AnnouncementHomeActivity;
import com.zalravo.cargo_owner.user.assure.AssureListActivity;
import com.zalravo.cargo_owner.user.certification.CertificationUtils;
import com.zalravo.cargo_owner.user.contact.ContactListActivity;
import com.zalravo.cargo_owner.user.coupon.CouponListActivity;
import com.zalravo.cargo_owner.user.driver.DriverBlackListActivity;
import com.zalravo.cargo_owner.user.evaluate.EvaluateManagerActivity;
import com.zalravo.cargo_owner.user.exception.WaybillExceptionActivity;
import com.zalravo.cargo_owner.user.h5face.X5WebH5FaceActivity;
import com.zalravo.cargo_owner.user.info.UserInfoActivity;
import com.zalravo.cargo_owner.user.info.model.EVipCustomer;
import com.zalravo.cargo_owner.user.integral.UsersIntegralActivity;
import com.zalravo.cargo_owner.user.invitation.InvitationRegistrationActivity;
import com.zalravo.cargo_owner.user.overdue.CysExpiredCertificateManagementActivity;
import com.zalravo.cargo_owner.user.questionnaire.QuestionnaireSurveyActivity;
import com.zalravo.cargo_owner.user.satisfaction.SatisfactionEvaluationActivity;
import com.zalravo.cargo_owner.user.setting.UserSettingActivity;
import com.zalravo.cargo_owner.user.usermanage.SubUserManageActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.ReqQueryHaveOpen;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.request.ReqUserBriefInfo;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.data.role.ViewStatus;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.socket.ContentObserverListener;
import com.zalravo.comm.socket.TaskItem;
import com.zalravo.comm.socket.UriMatcherType;
import com.zalravo.comm.ui.BaseFragment;
import com.zalravo.comm.utils.ex.ViewUtil;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.wisdom.earnest.FreeEarnestMoneyMainActivity;
import com.zalravo.cargo_owner.freight.activity.FreightPassHomeActivity;
import com.zalravo.rn.ReactNativeMainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.sse.RealEventSource;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment registers itself as the adapter's item-click listener in bindView, so every menu
 * tap arrives in onItemClick.
 */
public class UserFragment extends BaseFragment<UserCenterModel> implements BaseQuickAdapter.OnItemClickListener {

    private RecyclerView userMenuView;
    private UserAutheToastView userAuthentToastView;
    /**
     * Header view, found in bindView; the LiveData handlers below write user data, medal count,
     * star level, VIP state and avatar border into it.
     */
    private HomeUserInfoView userInfo;
    /**
     * Created in bindView, so onResume, the observer callback and the LiveData handlers that touch
     * it all rely on bindView having run first.
     */
    private ItemMenuAdapter adapter;
    /**
     * Built in bindView and shared by the user-info POST and the event stream.
     */
    OkHttpClient client;
    /**
     * Toggled between VISIBLE and GONE by showInsuranceMall; a tap opens InsuranceWebActivity.
     */
    private View iv_bxsc;
    /**
     * Last QR-code answer from the view model; it stays null until queryConsignorQrcodeSuccess
     * runs, and the QR dialog receives whatever is stored at tap time.
     */
    RsqQueryConsignorQrcode erCodeInfo;
    /**
     * Single worker thread on which connectSSE creates and connects each event source, so two
     * stream creations never run at the same time.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Holds a pending reconnect, so that a failing stream is opened again only after
     * SSE_RETRY_DELAY_MS; onDestroyView drops it.
     */
    private final Handler retryHandler = new Handler(Looper.getMainLooper());
    /**
     * Pause of five seconds between a stream failure or "error" event and the next
     * upload-and-connect round.
     */
    private static final long SSE_RETRY_DELAY_MS = 5_000L;
    /**
     * Registered in bindView and unregistered in onDestroyView. It is null before registration,
     * when no context was available, or after teardown.
     */
    private ContentObserver bondBadgeObserver;


    private String sseUrl = "http://203.0.113.10:8188/stream-sse?userId=";
    private Call sseCall;
    /**
     * Volatile because it is written on the executor thread and on the main thread, and read in
     * the listener's callbacks. onFailure compares a failing stream against it, so failures of a
     * stream that is no longer current schedule no retry.
     */
    private volatile EventSource sseSource;

    @Override
    protected void bindView(View view, Bundle savedInstanceState) {

        // Header wiring: each shortcut on the header opens its own screen, and none of these
        // handlers depends on the menu list.
        userInfo = view.findViewById(R.id.userInfo);
        userInfo.getUserAuthenticationView().setOnClickListener(v -> CertificationUtils.hzCertification(getContext()));
        userInfo.getTvSetting().setOnClickListener(v -> UserSettingActivity.start(getContext()));
        // The integral entry starts hidden, yet it still receives a click listener on the next
        // statement.
        ViewUtil.setVisible(userInfo.getTvIntegral(), false);

        userInfo.getTvIntegral().setOnClickListener(v -> UsersIntegralActivity.start(requireContext()));
        // The scan-login screen is opened from the helper's onHasPermission callback, so that
        // callback is the only path to it from this button.
        userInfo.getTvUserSao().setOnClickListener(v -> CheckSelfPermissionDialog.cameraPermissionDialog(getContext(), new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                UserScanLoginActivity.start(UserFragment.this.getContext());
            }
        }));

        userInfo.getIvYQTG().setOnClickListener(v -> InvitationRegistrationActivity.start(getContext()));
        userInfo.getIvUserHead().setOnClickListener(v -> UserInfoActivity.start(getContext()));
        userInfo.getTvUserErCode().setOnClickListener(view1 -> {
            // erCodeInfo is read when the button is tapped, so a tap before
            // queryConsignorQrcodeSuccess has stored an answer hands null to the dialog.
            new UserExclusiveErCodeDialogNew(getContext()).showDialog(erCodeInfo);
        });
        userInfo.getTvBackNew().setOnClickListener(v -> {
            // The preference is written before the type check, so it is stored even when the host
            // is not a HomeActivity and no switch happens.
            AppCacheManager.getCacheEditServer().putCache("user_center_use_new", true);
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).switchToNewUserFragment();
            }
        });
        iv_bxsc = view.findViewById(R.id.iv_bxsc);
        iv_bxsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InsuranceWebActivity.statUI(getActivity());
            }
        });
        userAuthentToastView = view.findViewById(R.id.userAutheToastView);
        // _t carries the current time in milliseconds, so each tap builds a different help-page
        // URL.
        view.findViewById(R.id.ly_server).setOnClickListener(v -> X5ServiceCenterWebActivity.jumpPage(getContext(), HttpConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/helpIndex")));

        userMenuView = view.findViewById(R.id.userMenuView);

        // The ten-minute connect and read timeouts apply to both the upload request and the
        // long-lived stream, since both go through this one client.
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .build();
        userMenuView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ItemMenuAdapter();
        // Taps go to onItemClick and per-item exposure goes to acllback; both dispatch on the
        // item's display name.
        adapter.setOnItemClickListener(this);
        adapter.setCallback(acllback);
        userMenuView.setAdapter(adapter);

        // The observer is registered before any query runs, so cache changes from this point on
        // refresh the two badges; onResume reads the cache as well.
        registerBondBadgeObserver();
        // Requested once per view; the answer is only stored in erCodeInfo.
        getViewModel().queryConsignorQrcode();
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), userInfo);
        // The upload-and-stream chain starts only with a login; without one nothing is uploaded
        // and no stream is opened for this view.
        ELogin loginData = CommServer.getUserServer().getLogin();
        if (loginData != null) {
            uploadUserInfo(loginData.getUserId());
        }
    }

    // Opens the server-sent event stream; a task event of type "1" refreshes the page
    private void connectSSE(String myUserId) {
        // The request is built on the calling thread, which is uploadUserInfo's worker. The stream
        // uses GET on the same address that received the POST, with the id as a query parameter;
        // id 42 gives that address followed by ?userId=42.
        Request request = new Request.Builder()
                .url(HttpConfig.getSseUrl() + "?userId=" + myUserId)
                .build();

        // Because the executor has one thread, two successful uploads in quick succession connect
        // one after the other, each replacing sseSource in turn.
        executor.submit(() -> {
            EventSourceListener eventSourceListener = new EventSourceListener() {
                @Override
                public void onClosed(@NonNull EventSource eventSource) {
                    super.onClosed(eventSource);
                }

                @Override
                public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                    super.onEvent(eventSource, id, type, data);
                    // type can be null when the server sends no event name; the comparisons are
                    // written so that a null type matches neither branch. Only "message" events
                    // are parsed as JSON.
                    if ("message".equals(type)) {
                        // A new Gson is created for each message, and the payload must map onto
                        // MessageData. Only task type "1" leads to a refresh; other task types are
                        // parsed and then dropped.
                        Gson gson = new Gson();
                        MessageData taskBeans = gson.fromJson(data, MessageData.class);
                        if ("1".equals(taskBeans.getTaskType())) {
                            refreshPage();
                        }
                    } else if ("error".equals(type)) {
                        // An "error" event, like a failure, restarts the whole sequence of upload
                        // followed by connect, after SSE_RETRY_DELAY_MS and with no limit on retries.
                        retryConnectSSE();
                    }
                }

                @Override
                public void onFailure(final @NonNull EventSource sse, Throwable t, Response response) {
                    super.onFailure(sse, t, response);
                    // Each failure of the current stream triggers a new upload and a new stream
                    // after SSE_RETRY_DELAY_MS, so a server that keeps failing is asked again only
                    // after that pause.
                    if (sse == sseSource) {
                        retryConnectSSE();
                    }
                }

                @Override
                public void onOpen(@NonNull EventSource eventSource, @NonNull Response response) {
                    super.onOpen(eventSource, response);
                }
            };
            RealEventSource realEventSource = new RealEventSource(request, eventSourceListener);
            // sseSource is assigned before connect, so any failure of this stream already matches
            // the current source in onFailure and schedules a retry.
            sseSource = realEventSource;
            realEventSource.connect(client);
        });
    }

    /**
     * Stream callbacks arrive off the main thread, so the refresh is posted to the UI thread.
     * getActivity() returns null once the fragment is detached, and the refresh is then skipped.
     */
    private void refreshPage() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Calling onResume directly re-issues every query made on resume, plus the badge
                // refresh, without any lifecycle change.
                onResume();
            }
        });
    }

    /**
     * Schedules one upload-and-connect round on the main looper after SSE_RETRY_DELAY_MS. Each
     * call adds its own delayed task, and the login is read only when the delay ends, so a logout
     * in the meantime ends the chain.
     */
    private void retryConnectSSE() {
        Log.d("SSEFragment", "Retrying SSE connection...");
        retryHandler.postDelayed(() -> {
            ELogin login = CommServer.getUserServer().getLogin();
            if (login != null) {
                uploadUserInfo(login.getUserId());
            }
        }, SSE_RETRY_DELAY_MS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the stream-creating executor. A connectSSE call that reaches it later is rejected
        // with an exception, which the catch-all in uploadUserInfo logs.
        executor.shutdown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending retries are removed first, so no new upload starts after the view is gone.
        retryHandler.removeCallbacksAndMessages(null);
        // sseSource is cleared before cancel, so any failure the cancelled stream reports no
        // longer equals sseSource, and onFailure schedules nothing.
        EventSource source = sseSource;
        sseSource = null;
        if (source != null) {
            source.cancel();
        }
        if (bondBadgeObserver != null) {
            // Clearing the field afterwards keeps a second teardown from unregistering the same
            // observer twice.
            getContext().getContentResolver().unregisterContentObserver(bondBadgeObserver);
            bondBadgeObserver = null;
        }
    }

    /**
     * Registers for changes through UriMatcherType.HandleCountAdd, and each change reloads both
     * badge counts from the CornerMessageAdd list. With no context nothing is registered and the
     * field stays null, which onDestroyView checks.
     */
    private void registerBondBadgeObserver() {
        if (getContext() == null) {
            return;
        }
        bondBadgeObserver = new ContentObserverListener() {
            @Override
            public void onChangeNew(boolean selfChange) {
                refreshBondBadgeFromCache();
            }
        };
        UriMatcherType.HandleCountAdd.registerContentObserverByQuery(getContext(), bondBadgeObserver);
    }

    private void refreshBondBadgeFromCache() {
        // Returns early when the adapter has not been built yet or the fragment has no context,
        // because the observer and onResume both call this method.
        if (adapter == null || getContext() == null) {
            return;
        }
        try {
            // Scans the cached task list for the two badge types. A type that is absent yields 0,
            // so a cleared task also clears its badge, and when a type appears more than once the
            // last entry's count wins. For example, entries (" 310", 4) and ("75", 2) set the bond
            // badge to 4 and the settlement badge to 2.
            int count = 0;
            boolean hasBondTask = false;
            int settlementCount = 0;
            boolean hasSettlementTask = false;
            List<TaskItem> itemList = UriMatcherType.CornerMessageAdd.getDataList(getContext(), TaskItem.class);
            for (TaskItem item : itemList) {
                if (isBondBadgeTaskType(item.getTaskType())) {
                    hasBondTask = true;
                    count = item.getTaskCount();
                    // An item of the bond type cannot also match the settlement type, so continue
                    // only skips a test that would fail.
                    continue;
                }
                if (isSettlementApplyAuditBadgeTaskType(item.getTaskType())) {
                    hasSettlementTask = true;
                    settlementCount = item.getTaskCount();
                }
            }
            adapter.showBondPendingCount(hasBondTask ? count : 0);
            adapter.showSettlementApplyAuditCount(hasSettlementTask ? settlementCount : 0);
        } catch (Exception e) {
            Log.e("UserFragment", "查询菜单角标失败", e);
        }
    }

    /**
     * Null or empty yields false, and surrounding whitespace is ignored, so " 310 " matches while
     * "0310" does not.
     */
    private boolean isBondBadgeTaskType(String taskType) {
        if (TextUtils.isEmpty(taskType)) {
            return false;
        }
        String t = taskType.trim();
        return "310".equals(t) || String.valueOf(310).equals(t);
    }

    /**
     * Same rule as isBondBadgeTaskType, applied to type "75": a trimmed exact match, false on null
     * or empty.
     */
    private boolean isSettlementApplyAuditBadgeTaskType(String taskType) {
        if (TextUtils.isEmpty(taskType)) {
            return false;
        }
        String t = taskType.trim();
        return "75".equals(t) || String.valueOf(75).equals(t);
    }

    // Posts the user id to the SSE server and, on success, opens the event stream
    private void uploadUserInfo(final String userId) {
        // Each call starts its own thread, because execute() below blocks until the server
        // answers.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = HttpConfig.getSseUrl();

                    // The body is a JSON object with the single field userId, for example
                    // {"userId":"42"}.
                    JSONObject userJson = new JSONObject();

                    userJson.put("userId", userId);

                    RequestBody body = RequestBody.create(
                            MediaType.parse("application/json"),
                            userJson.toString()
                    );

                    Request request = new Request.Builder()
                            .url(url)
                            .post(body)
                            .build();

                    // try-with-resources closes the response. Only a 2xx answer opens the stream;
                    // any other status is just logged and schedules no retry, so the page then has
                    // no stream.
                    try (Response response = client.newCall(request).execute()) {
                        if (response.isSuccessful()) {
                            // The body is read only for the log line that follows connectSSE.
                            String responseBody = response.body().string();
                            connectSSE(userId);
                            Log.d("SSEFragment", "User info uploaded successfully: " + responseBody);
                        } else {
                            Log.e("SSEFragment", "Failed to upload user info");
                        }
                    } catch (IOException e) {
                        // The IOException is rethrown as a RuntimeException, which the outer catch
                        // (Exception) logs; like a bad status, this schedules no retry.
                        throw new RuntimeException(e);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                } catch (Exception e) {
                    Log.e("SSEFragment", "未知错误: " + e.getMessage(), e);
                }
            }
        }).start();
    }

    @Override
    protected void initData() {
        // Records a page view under page id "wd", the same id used by every click and exposure
        // event in this fragment.
        ZStatistics.pageTrackMap(this, "wd");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without a login, userId and companyId stay empty strings and are still passed to the
        // queries that take them.
        ELogin userInfo = CommServer.getUserServer().getLogin();
        String companyId = "";
        String userId = "";
        if (userInfo != null) {
            userId = userInfo.getUserId();
            companyId = userInfo.getCustomerId();
        }
        UserCenterModel userCenterModel = getViewModel(UserCenterModel.class);
        // No result is read here; the medal count, star level, menu sizes and similar values are
        // applied by the @LiveDataMatch handlers further down.
        userCenterModel.queryUser();
        userCenterModel.querySize();
        userCenterModel.queryRecordListCollect(companyId, userId);
        userCenterModel.queryAvatarBorder();
        userCenterModel.queryQuestionnaireCount();
        userCenterModel.getExpiredCertificateCount();
        userCenterModel.querySingleDictConfig();
        userCenterModel.querySingleDictConfigV1();
        userCenterModel.querySingleDictConfigV2();
        userCenterModel.venueQuerySingleDictConfig();
        userCenterModel.querryMedalCount();
        userCenterModel.queryVipCustomerByCustomerId();
        userCenterModel.queryOrderOverDueCount();
        userCenterModel.queryMemberConfig(userId, "144,186,178,223");
        userCenterModel.queryUserInfoStar();
        // Badges are re-read from the cache on every resume, so counts that changed while the page
        // was hidden show up on return.
        refreshBondBadgeFromCache();

        // Only a primary account, one with an empty childId, checks its menu permissions. For a
        // sub-account, setUserManageMenu is not called here and the adapter keeps its current
        // state.
        if (userInfo != null
                && TextUtils.isEmpty(userInfo.getChildId())) {
            ReqCheckUserPermissions permissions = new ReqCheckUserPermissions();
            getViewModel(BaseViewModel.class).execute(permissions, rsp -> {
                if (rsp.success()) {
                    UserPermission data = rsp.getData();
                    List<MenuPermissionList> menuPermissionList = data.getMenuPermissionList();
                    // The user-management entry is enabled only when the permission list holds an
                    // item named exactly "用户管理"; a null or empty list disables it.
                    boolean hasManagePermission = false;
                    if (menuPermissionList != null && !menuPermissionList.isEmpty()) {
                        for (MenuPermissionList menuPermission : menuPermissionList) {
                            if ("用户管理".equals(menuPermission.getName())) {
                                hasManagePermission = true;
                                break;
                            }
                        }
                    }
                    adapter.setUserManageMenu(hasManagePermission);
                }
            });
        }

        // The freight-pass entry follows the success flag of this request, so a request that fails
        // for any reason also hides the entry.
        ReqQueryHaveOpen queryHaveOpen = new ReqQueryHaveOpen();
        getViewModel(BaseViewModel.class).execute(queryHaveOpen, rsp -> {
            adapter.setFreightPassMenu( rsp.success());
        });
    }

    @Override
    public int getLayout() {
        return R.layout.home_user_fragment;
    }

    /**
     * Routes a menu tap by the item's display name. These labels must match the names that the
     * adapter and the show methods below put into the list, and a label with no case does nothing.
     * Most branches also send a click event under page id "wd"; several, such as 装卸费管理, 议价管理 and
     * 结算申请审核, send none.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ELogin userInfo = CommServer.getUserServer().getLogin();
        String userId = "";
        if (userInfo != null) {
            userId = userInfo.getUserId();
        }

        List<Object> data = adapter.getData();
        // An empty list ends here; a non-empty list is assumed to contain the tapped position.
        if (data.isEmpty()) {
            return;
        }
        Object object = data.get(position);

        // Rows that are not ItemData are ignored.
        ItemMenuAdapter.ItemData itemData = object instanceof ItemMenuAdapter.ItemData ? (ItemMenuAdapter.ItemData) object : null;
        if (itemData == null) {
            return;
        }
        switch (itemData.name) {
            case "优惠券管理":
                CouponListActivity.jumpPage(getContext());
                ZStatistics.onViewClick("wd", "wd_yhjgl");
                break;
            case "集装箱管理":
                DeliverContainerListActivity.jumpUi(requireContext());
                ZStatistics.onViewClick("wd", "wd_jzxgl");
                break;
            case "免诚意金管理":
                FreeEarnestMoneyMainActivity.start(getContext());
                ZStatistics.onViewClick("wd", "wd_mcyjgl");
                break;
            case "我的草稿箱":
                DeliverDraftsMainActivity.start(getContext());
                ZStatistics.onViewClick("wd", "wd_wdcgx");
                break;
            case "原有运力管理":
                CapacityManageActivity.jumpPage(getContext());
                ZStatistics.onViewClick("wd", "wd_yydlgl");
                break;
            case "装卸费管理":
                AMainServer.getPluginServer().openRNActivity(getActivity(), "ReviewFreightCharges");
                break;
            case "违约申请免确认管理":
                DefaultApplyExemptionConfirmActivity.start(getContext());
                ZStatistics.onViewClick("wd", "wd_wysqmqrgl");
                break;
            case "收件人管理":
                DeliverReceiptMainActivity.start(this, null);
                ZStatistics.onViewClick("wd", "wd_sjrgl");
                break;
            case "收货人管理":
                DeliverAddressMainActivity.start(this, 2);
                ZStatistics.onViewClick("wd", "wd_shrgl");
                break;
            case "发单规则配置":
                DeliverOrderRuleConfigActivity.start(this, true);
                break;
            case "发货人管理":
                DeliverAddressMainActivity.start(this, 1);
                ZStatistics.onViewClick("wd", "wd_fhrgl");
                break;
            case "发货单管理":
                OrderConsignorConfirmMainActivity.start(getContext());
                ZStatistics.onViewClick("wd", "wd_fhdgl");
                break;
            case "黑名单管理":
                DriverBlackListActivity.jumpPage(getContext());
                ZStatistics.onViewClick("wd", "wd_hmdgl");
                break;
            case "易找车保证金管理":
                ReactNativeMainActivity.start(getActivity(), "RapidQualityListPage");
                break;
            case "理赔申请管理":
                ClaimApplicationManagerActivity.start(getContext());
                break;
            case "水泥厂卸车情况通知管理":
                CementNoticeActivity.jumpUi(requireContext());
                ZStatistics.onViewClick("wd", "wd_sncxcqktzgl");
                break;
            case "逾期异常处理":
                OrderOverdueMainActivity.start(getContext());
                ZStatistics.onViewClick("wd", "wd_yqycgl");
                break;
            case "运费通":
                FreightPassHomeActivity.jumpPage(getContext());
                ZStatistics.onViewClick("wd", "wd_yft");
                break;
            case "保障服务":
                AssureListActivity.start(getActivity());
                ZStatistics.onViewClick("wd", "wd_bzfw");
                break;
            case "合同管理":
                // Contract management first fetches a temporary token and opens the signing page
                // only when that request succeeds, with the token placed in the URL's query. A
                // failed request shows the server message instead.
                getViewModel(UserCenterModel.class).execute(true, new ReqGetTempToken(), new IResultSuccess<BaseRsp<ETempToken>>() {
                    @Override
                    public void onSuccess(BaseRsp<ETempToken> rsp) throws Exception {
                        if (rsp.success()) {
                            X5WebH5FaceActivity.startContentUI(getActivity(), String.format("%s/mobile/customer/#/home?token=%s&originFrom=app_android", HttpConfig.getSignContractUrl(), rsp.getData().getToken()));
                        } else {
                            showDialogToast(rsp.getMsg());
                        }
                    }
                });
                break;
            case "变更管理":
                OrderChangeMainActivity.start(this);
                ZStatistics.onViewClick("wd", "wd_bggl");
                break;
            case "发票中心":
                 // The invoice centre opens only for a user whose relation is not a primary
                 // shipper. Primary shippers get an explanatory dialog, and a failed lookup shows
                 // the server message.
                 getViewModel(UserCenterModel.class).execute(true, new ReqUserBriefInfo(),rsp -> {
                    if (rsp.success()) {
                        EUser user = rsp.getData();
                        if (user.getRelation().isPrimaryShipper()){
                            DialogBuilder builder = new DialogBuilder();
                            builder.setTitle("提示");
                            builder.setHideCancel(true);
                            builder.setMessage("非已认证会员角色不能操作");
                            builder.setOKText("我知道了");
                            showDialog(builder);
                        } else {
                            InvoiceCenterActivity.jumpPage(getActivity());
                        }
                    }else {
                        showDialogToast(rsp.getMsg());
                    }
                });
                // Sent at tap time, before the user lookup answers, so it counts taps rather than
                // successful openings.
                ZStatistics.onViewClick("wd", "wd_fpzx");
                break;
            case "发运计划":
                ShipmentPlanActivity.jumpUi(requireContext());
                ZStatistics.onViewClick("wd", "wd_fyjh");
                break;
            case "场内物流":
                // Requires a login. A sub-account whose permission text from
                // StringUtils.getChildPermission is non-empty sees that text as a toast; every
                // other user opens the screen.
                if (userInfo == null) {
                    return;
                }
                IRelation relation = userInfo.getRelation();
                String strAuth = StringUtils.getChildPermission(
                        SubUserAuthUtils.get().getCnwlOperateall());
                if (relation.isChildAccount() && !TextUtils.isEmpty(strAuth)) {
                    showDialogToast(strAuth);
                } else {
                    VenueWaybillActivity.start(getContext());
                }
                break;
            case "运单异常管理":
                WaybillExceptionActivity.startUI(getContext());
                ZStatistics.onViewClick("wd", "wd_ydycgl");
                break;
            case "意见反馈":
                UserTicklingActivity.start(this);
                ZStatistics.onViewClick("wd", "wd_wtfk");
                break;
            case "我的公告":
                AnnouncementHomeActivity.start(getContext());
                break;
            case "我的培训":
                X5WebActivity.startNoTitleContentUI(getContext(), HttpConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/consignor");
                ZStatistics.onViewClick("wd", "wd_wdpx");
                break;
            case "押金管理":
                AMainServer.getPluginServer().openRNActivity(getActivity(), "PledgeManagePage");
                ZStatistics.onViewClick("wd", "wd_yjgl");
                break;
            case "油站查询":
                OilActivity.startContentUI(getContext());
                break;
            case "生产能力":
                ProductionCapacityActivity.jumpUi(requireContext());
                ZStatistics.onViewClick("wd", "wd_scnl");
                break;
            case "用户管理":
                SubUserManageActivity.start(getContext());
                ZStatistics.onViewClick("wd", "wd_yhgl");
                break;
            case "申请保障":
                ReactNativeMainActivity.start(getActivity(), "ApplyProtectionMainPage");
                ZStatistics.onViewClick("wd", "wd_sqbz");
                break;
            case "积分管理":
                UsersIntegralActivity.start(getContext());
                ZStatistics.onViewClick("wd", "wd_jfgl");
                break;
            case "线下专区":
                OfflineActivity.jumpUi(requireContext());
                ZStatistics.onViewClick("wd", "wd_xxzq");
                break;
            case "统计报表":
                ReportHomeActivity.jumpPage(getContext());
                ZStatistics.onViewClick("wd", "wd_tjbb");
                break;
            case "煤矿公告管理":
                // The click event is sent before the login and sub-account checks, so blocked taps
                // are counted too. Sub-accounts get a no-permission toast instead of the screen.
                ZStatistics.onViewClick("wd", "wd_mkgggl");
                if (userInfo == null) {
                    return;
                }
                if (userInfo.getRelation().isChildAccount()) {
                    showDialogToast("您的账号没有相关操作权限!");
                    return;
                }
                CoalNoticeActivity.jumpUi(requireContext());
                break;
            case "议价管理": {
                // The provider is read from a static field that may be unset; in that case the tap
                // does nothing.
                IDeliverProvider deliver = DeliverProvider.deliver;
                if (deliver != null) {
                    deliver.openDeliverBidSetActivity(this);
                }
                break;
            }
            case "证件管理":
                CysExpiredCertificateManagementActivity.jumpPage(getContext());
                ZStatistics.onViewClick("wd", "wd_zjgqgl");
                break;
            case "评价管理":
                EvaluateManagerActivity.start(getActivity());
                ZStatistics.onViewClick("wd", "wd_pjgl");
                break;
            case "运输提醒":
                TransportReminderHomeActivity.jumpPage(getContext());
                ZStatistics.onViewClick("wd", "wd_ystx");
                break;
            case "运输计划":
                TransportPlanActivity.jumpUi(requireContext());
                ZStatistics.onViewClick("wd", "wd_ysjh");
                break;
            case "通话记录":
                ReactNativeMainActivity.start(getActivity(), "OrderCallList");
                ZStatistics.onViewClick("wd", "wd_thjl");
                break;
            case "问卷调查":
                QuestionnaireSurveyActivity.start(getContext());
                ZStatistics.onViewClick("wd", "wd_wjdc");
                break;
            case "派车单管理":
                DispatchListManagerActivity.jumpUi(requireContext());
                ZStatistics.onViewClick("wd", "wd_pcdgl");
                break;
            case "预约回访":
                X5WebActivity.startNoTitleContentUI(getActivity(), HttpConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/appointmentFollowup"));
                ZStatistics.onViewClick("wd", "wd_yyhf");
                break;
            case "联系人管理":
                // With no login, userId is the empty string and the contact list is not opened.
                if (!TextUtils.isEmpty(userId)) {
                    ContactListActivity.start(getContext(), Long.parseLong(userId));
                }
                ZStatistics.onViewClick("wd", "wd_lxrgl");
                break;
            case "易找车补充资料上传/更新":
                ReactNativeMainActivity.start(getActivity(), "SupervisionPage");
                ZStatistics.onViewClick("wd", "wd_jgzhzlbcgx");
                break;
            case "货物名称管理":
                CargoNameManagementActivity.start(getContext());
                ZStatistics.onViewClick("wd", "wd_hwmcgl");
                break;
            case "回款逾期运单":
                PaymentOverdueManageActivity.start(getContext());
                break;
            case "货物规格管理":
                GoodsNormsManageActivity.start(getContext());
                ZStatistics.onViewClick("wd", "wd_hwgggl");
                break;
            case "结算申请审核":
                OrderBillingReviewHomeActivity.jumpPage(getContext());
                break;
            case "客服满意度评价":
                SatisfactionEvaluationActivity.start(getContext());
                ZStatistics.onViewClick("wd", "wd_kfmydpj");
                break;
            default:
                break;
        }
    }

    @LiveDataMatch
    public void queryMemberConfigSuccess(RspMemberConfigData member) {
        // Hands the member-config answer to the adapter unchanged.
        adapter.showQueryMemberConfigSuccess(member);
    }


    @LiveDataMatch(tag = "勋章数量")
    public void querryMedalCountSuccess(RespMedalCountData entity) {
        // A null answer leaves the current medal count on screen; otherwise the number is shown as
        // text.
        if (entity != null) {
            userInfo.setMedalCount(String.valueOf(entity.medalNum));
        }
    }

    @LiveDataMatch
    public void onQueryOrderOverDueCount(RspQueryOrderOverDueCount msg) {
        // The overdue-order count and the menu-size answer below both go to showEMenuSize, so the
        // adapter accepts both types.
        adapter.showEMenuSize(msg);
    }

    @LiveDataMatch(tag = "菜单数量显示")
    public void onQuerySizeSuccess(EMenuSize menuSize) {
        adapter.showEMenuSize(menuSize);
    }

    @LiveDataMatch(tag = "回款逾期运单数量显示")
    public void onQueryRecordListCollectSuccess(RspQueryRecordListCollect count) {
        adapter.showRecordListCollectSize(count);
    }

    @LiveDataMatch(tag = "问卷调查数量")
    public void onQueryQuestionnaireCountSuccess(QuestionnaireCount questionnaireCount) {
        adapter.showQuestionnaireCount(questionnaireCount);
    }

    @LiveDataMatch(tag = "证件管理")
    public void onGetExpiredCertificateCountSuccess(RspGetExpiredCertificateCount certificateCount) {
        adapter.showDocumentsCount(certificateCount);
    }

    @LiveDataMatch(tag = "用户信息")
    public void onUserInfoSuccess(EUser user) {
        userInfo.onUserInfoSuccess(user);
    }

    @LiveDataMatch
    public void onQueryAvatarBorder(RspQueryAvatarBorder rspData) {
        userInfo.setAvatarBorder(rspData);
    }

    @LiveDataMatch(tag = "认证状态")
    public void onAuthentShow(ViewStatus viewStatus) {
        // One verification status drives both the header badge and the separate toast view.
        userInfo.onAuthentShow(viewStatus);
        userAuthentToastView.onAuthentShow(viewStatus);
    }

    @RxBusEvent(from = "推送 用户信息")
    public void onRxUserInfoSuccess(RxBusUserInfo userInfo) {
        // A pushed user-info event only triggers a fresh queryUser; the event's payload is not
        // read.
        getViewModel().queryUser();
    }


    @LiveDataMatch(tag = "保险商城")
    public void showInsuranceMall(boolean isShow) {
        // Carries the same tag as showJiDongMenu.
        iv_bxsc.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @LiveDataMatch(tag = "用户星级")
    public void showUserStar(String star) {
        userInfo.setStarLevel(star);
    }

    @LiveDataMatch(tag = "保险商城")
    public void showJiDongMenu(boolean isShow) {
        // Shares its tag with showInsuranceMall and treats five entries as a group: when isShow is
        // true and the scan finds none of them, all five are appended together in the order below.
        List<ItemMenuAdapter.ItemData> data = adapter.getData();
        List<ItemMenuAdapter.ItemData> viewData = new ArrayList<>();
        // The scan stops at the first of the five names it meets, so viewData holds at most one
        // item. The show branch adds the group only when the scan found nothing, and the hide
        // branch removes what the scan collected.
        for (ItemMenuAdapter.ItemData item : data) {
            if (TextUtils.equals("发运计划", item.name)
                    || TextUtils.equals("生产能力", item.name)
                    || TextUtils.equals("煤矿公告管理", item.name)
                    || TextUtils.equals("水泥厂卸车情况通知管理", item.name)
                    || TextUtils.equals("派车单管理", item.name)
            ) {
                viewData.add(item);
                break;
            }
        }
        if (isShow) {
            if (viewData.size() == 0) {
                // data.add(data.size(), ...) appends to the adapter's own list, so
                // notifyDataSetChanged is needed before the RecyclerView redraws.
                data.add(data.size(), new ItemMenuAdapter.ItemData("发运计划", R.drawable.user_menu_20));
                data.add(data.size(), new ItemMenuAdapter.ItemData("生产能力", R.drawable.user_menu_21));
                data.add(data.size(), new ItemMenuAdapter.ItemData("煤矿公告管理", R.drawable.user_menu_22));
                data.add(data.size(), new ItemMenuAdapter.ItemData("水泥厂卸车情况通知管理", R.drawable.user_menu_23));
                data.add(data.size(), new ItemMenuAdapter.ItemData("派车单管理", R.drawable.user_menu_27));
                adapter.notifyDataSetChanged();
            }
        } else {
            if (viewData.size() > 0) {
                data.removeAll(viewData);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @LiveDataMatch(tag = "场内物流")
    public void onVenueShow(boolean isShow) {
        // Shares its tag with showTransPortMenu. When the venue-logistics entry is missing it is
        // inserted at index 12, which needs at least 12 items already in the list and makes it the
        // thirteenth row; when isShow is false an existing entry is removed.
        List<ItemMenuAdapter.ItemData> data = adapter.getData();
        ItemMenuAdapter.ItemData last = null;
        for (ItemMenuAdapter.ItemData item : data) {
            if (TextUtils.equals("场内物流", item.name)) {
                last = item;
                break;
            }
        }
        if (isShow) {
            if (last == null) {
                data.add(12, new ItemMenuAdapter.ItemData("场内物流", R.drawable.user_menu_12));
                adapter.notifyDataSetChanged();
            }
        } else {
            if (last != null) {
                data.remove(last);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @LiveDataMatch(tag = "专属二维码")
    public void queryConsignorQrcodeSuccess(RsqQueryConsignorQrcode erCodeInfo) {
        // Stored for the QR-code button wired in bindView; nothing is redrawn here.
        this.erCodeInfo = erCodeInfo;
    }

    @LiveDataMatch(tag = "场内物流")
    public void showTransPortMenu(boolean isShow) {
        // Same add-or-remove pattern for the transport-plan entry, which is appended at the end of
        // the list when missing.
        List<ItemMenuAdapter.ItemData> data = adapter.getData();
        List<ItemMenuAdapter.ItemData> transPortData = new ArrayList<>();
        for (ItemMenuAdapter.ItemData item : data) {
            if (TextUtils.equals("运输计划", item.name)) {
                transPortData.add(item);
                break;
            }
        }
        if (isShow) {
            if (transPortData.size() == 0) {
                data.add(data.size(), new ItemMenuAdapter.ItemData("运输计划", R.drawable.user_menu_20));
                adapter.notifyDataSetChanged();
            }
        } else {
            if (transPortData.size() > 0) {
                data.removeAll(transPortData);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @LiveDataMatch
    public void onVip(EVipCustomer customer) {
        // The VIP answer is passed to the header view as is.
        userInfo.showVip(customer);
    }

    // Reports an exposure event for each menu item that is shown
    Function1<ItemMenuAdapter.ItemData, Unit> acllback = new Function1<ItemMenuAdapter.ItemData, Unit>() {
        @Override
        public Unit invoke(ItemMenuAdapter.ItemData itemData) {
            // Exposure ids mirror the click ids that onItemClick sends for the same name, so
            // renaming an entry means changing both switches. Names without a case here, such as
            // 议价管理 or 结算申请审核, report no exposure.
            switch (itemData.name) {
                case "优惠券管理":
                    ZStatistics.onEventExposure("wd", "wd_yhjgl");
                    break;
                case "集装箱管理":
                    ZStatistics.onEventExposure("wd", "wd_jzxgl");
                    break;
                case "免诚意金管理":
                    ZStatistics.onEventExposure("wd", "wd_mcyjgl");
                    break;
                case "我的草稿箱":
                    ZStatistics.onEventExposure("wd", "wd_wdcgx");
                    break;
                case "原有运力管理":
                    ZStatistics.onEventExposure("wd", "wd_yydlgl");
                    break;
                case "违约申请免确认管理":
                    ZStatistics.onEventExposure("wd", "wd_wysqmqrgl");
                    break;
                case "收件人管理":
                    ZStatistics.onEventExposure("wd", "wd_sjrgl");
                    break;
                case "收货人管理":
                    ZStatistics.onEventExposure("wd", "wd_shrgl");
                    break;
                case "发货人管理":
                    ZStatistics.onEventExposure("wd", "wd_fhrgl");
                    break;
                case "发货单管理":
                    ZStatistics.onEventExposure("wd", "wd_fhdgl");
                    break;
                case "黑名单管理":
                    ZStatistics.onEventExposure("wd", "wd_hmdgl");
                    break;
                case "水泥厂卸车情况通知管理":
                    ZStatistics.onEventExposure("wd", "wd_sncxcqktzgl");
                    break;
                case "逾期异常处理":
                    ZStatistics.onEventExposure("wd", "wd_yqycgl");
                    break;
                case "运费通":
                    ZStatistics.onEventExposure("wd", "wd_yft");
                    break;
                case "保障服务":
                    ZStatistics.onEventExposure("wd", "wd_bzfw");
                    break;
                case "变更管理":
                    ZStatistics.onEventExposure("wd", "wd_bggl");
                    break;
                case "发票中心":
                    ZStatistics.onEventExposure("wd", "wd_fpzx");
                    break;
                case "发运计划":
                    ZStatistics.onEventExposure("wd", "wd_fyjh");
                    break;
                case "运单异常管理":
                    ZStatistics.onEventExposure("wd", "wd_ydycgl");
                    break;
                case "意见反馈":
                    ZStatistics.onEventExposure("wd", "wd_wtfk");
                    break;
                case "我的培训":
                    ZStatistics.onEventExposure("wd", "wd_wdpx");
                    break;
                case "押金管理":
                    ZStatistics.onEventExposure("wd", "wd_yjgl");
                    break;
                case "生产能力":
                    ZStatistics.onEventExposure("wd", "wd_scnl");
                    break;
                case "用户管理":
                    ZStatistics.onEventExposure("wd", "wd_yhgl");
                    break;
                case "申请保障":
                    ZStatistics.onEventExposure("wd", "wd_sqbz");
                    break;
                case "积分管理":
                    ZStatistics.onEventExposure("wd", "wd_jfgl");
                    break;
                case "线下专区":
                    ZStatistics.onEventExposure("wd", "wd_xxzq");
                    break;
                case "统计报表":
                    ZStatistics.onEventExposure("wd", "wd_tjbb");
                    break;
                case "煤矿公告管理":
                    ZStatistics.onEventExposure("wd", "wd_mkgggl");
                    break;
                case "证件管理":
                    ZStatistics.onEventExposure("wd", "wd_zjgqgl");
                    break;
                case "评价管理":
                    ZStatistics.onEventExposure("wd", "wd_pjgl");
                    break;
                case "运输提醒":
                    ZStatistics.onEventExposure("wd", "wd_ystx");
                    break;
                case "运输计划":
                    ZStatistics.onEventExposure("wd", "wd_ysjh");
                    break;
                case "通话记录":
                    ZStatistics.onEventExposure("wd", "wd_thjl");
                    break;
                case "问卷调查":
                    ZStatistics.onEventExposure("wd", "wd_wjdc");
                    break;
                case "派车单管理":
                    ZStatistics.onEventExposure("wd", "wd_pcdgl");
                    break;
                case "预约回访":
                    ZStatistics.onEventExposure("wd", "wd_yyhf");
                    break;
                case "联系人管理":
                    ZStatistics.onEventExposure("wd", "wd_lxrgl");
                    break;
                case "易找车补充资料上传/更新":
                    ZStatistics.onEventExposure("wd", "wd_jgzhzlbcgx");
                    break;
                case "货物名称管理":
                    ZStatistics.onEventExposure("wd", "wd_hwmcgl");
                    break;
                case "货物规格管理":
                    ZStatistics.onEventExposure("wd", "wd_hwgggl");
                    break;
                case "客服满意度评价":
                    ZStatistics.onEventExposure("wd", "wd_kfmydpj");
                    break;
                default:
                    break;
            }
            return null;
        }
    };
}
