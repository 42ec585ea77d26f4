/*
 * Renders the newer user-center page of the cargo-owner app: a header view, a vertical menu list
 * of feature entries, and badge counts on some of those entries. bindView wires the header buttons
 * and the menu adapter, then registers the user id by POST; once that succeeds it opens a
 * server-sent-event stream. A "message" event with taskType "1" reruns onResume, which fires the
 * view-model queries whose results come back through the @LiveDataMatch methods and update the
 * header or the adapter. Stream failures loop back to the POST after a delay for as long as
 * sseActive stays true, and onDestroyView clears that flag, drops pending retries and cancels the
 * stream. Menu taps and exposures are dispatched by the item's display name, so adapter names and
 * the when branches here must match exactly.
 */
package com.zalravo.cargo_owner.home.fragment

import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.capacity.CapacityManageActivity
import com.zalravo.cargo_owner.cement.CementNoticeActivity
import com.zalravo.cargo_owner.claim.ClaimApplicationManagerActivity
import com.zalravo.cargo_owner.coal.CoalNoticeActivity
import com.zalravo.cargo_owner.defaultapply.DefaultApplyExemptionConfirmActivity
import com.zalravo.cargo_owner.deliver.addorder.container.DeliverContainerListActivity
import com.zalravo.cargo_owner.deliver.address.consignor.DeliverAddressMainActivity
import com.zalravo.cargo_owner.deliver.address.receipt.DeliverReceiptMainActivity
import com.zalravo.cargo_owner.deliver.cargo_name_management.CargoNameManagementActivity
import com.zalravo.cargo_owner.deliver.configuration.activity.DeliverOrderRuleConfigActivity
import com.zalravo.cargo_owner.deliver.drafts.ui.DeliverDraftsMainActivity
import com.zalravo.cargo_owner.deliver.norms.GoodsNormsManageActivity
import com.zalravo.cargo_owner.home.mode.EMenuSize
import com.zalravo.cargo_owner.home.mode.QuestionnaireCount
import com.zalravo.cargo_owner.home.mode.UserCenterModel
import com.zalravo.cargo_owner.home.mode.request.ReqCheckUserPermissions
import com.zalravo.cargo_owner.home.mode.request.ReqGetTempToken
import com.zalravo.cargo_owner.home.mode.request.RespMedalCountData
import com.zalravo.cargo_owner.home.mode.request.RspGetExpiredCertificateCount
import com.zalravo.cargo_owner.home.mode.request.RspMemberConfigData
import com.zalravo.cargo_owner.home.mode.request.RspQueryAvatarBorder
import com.zalravo.cargo_owner.home.mode.request.RspQueryOrderOverDueCount
import com.zalravo.cargo_owner.home.mode.request.RspQueryRecordListCollect
import com.zalravo.cargo_owner.home.mode.rsp.RsqQueryConsignorQrcode
import com.zalravo.cargo_owner.home.mode.rsp.UserPermission
import com.zalravo.cargo_owner.home.view.HomeUserInfoViewNew
import com.zalravo.cargo_owner.home.view.UserAuthToastViewNew
import com.zalravo.cargo_owner.home.view.UserExclusiveErCodeDialogNew
import com.zalravo.cargo_owner.invoice.activity.InvoiceCenterActivity
import com.zalravo.cargo_owner.libcomm.DeliverProvider
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.cargo_owner.message.entity.RxBusUserInfo
import com.zalravo.cargo_owner.offline.OfflineActivity
import com.zalravo.cargo_owner.oil.OilActivity
import com.zalravo.cargo_owner.order.billing.OrderBillingReviewHomeActivity
import com.zalravo.cargo_owner.order.change.OrderChangeMainActivity
import com.zalravo.cargo_owner.order.consignor.OrderConsignorConfirmMainActivity
import com.zalravo.cargo_owner.order.dispatch.DispatchListManagerActivity
import com.zalravo.cargo_owner.order.overdue.OrderOverdueMainActivity
import com.zalravo.cargo_owner.order.payment.activity.PaymentOverdueManageActivity
import com.zalravo.cargo_owner.order.reminder.TransportReminderHomeActivity
import com.zalravo.cargo_owner.order.venue.VenueWaybillActivity
import com.zalravo.cargo_owner.production.ProductionCapacityActivity
import com.zalravo.cargo_owner.report.ReportHomeActivity
import com.zalravo.cargo_owner.shipment.ShipmentPlanActivity
import com.zalravo.cargo_owner.tickling.UserTicklingActivity
import com.zalravo.cargo_owner.transport.TransportPlanActivity
import com.zalravo.cargo_owner.user.InsuranceWebActivity
import com.zalravo.cargo_owner.user.ItemMenuAdapterNew
import com.zalravo.cargo_owner.user.UserScanLoginActivity
import com.zalravo.cargo_owner.user.X5ServiceCenterWebActivity
import com.zalravo.cargo_owner.user.announcement.AnnouncementHomeActivity
import com.zalravo.cargo_owner.user.assure.AssureListActivity
import com.zalravo.cargo_owner.user.certification.CertificationUtils
import com.zalravo.cargo_owner.user.contact.ContactListActivity
import com.zalravo.cargo_owner.user.coupon.CouponListActivity
import com.zalravo.cargo_owner.user.driver.DriverBlackListActivity
import com.zalravo.cargo_owner.user.evaluate.EvaluateManagerActivity
import com.zalravo.cargo_owner.user.exception.WaybillExceptionActivity
import com.zalravo.cargo_owner.user.h5face.X5WebH5FaceActivity
import com.zalravo.cargo_owner.user.info.UserInfoActivity
import com.zalravo.cargo_owner.user.info.model.EVipCustomer
import com.zalravo.cargo_owner.user.integral.UsersIntegralActivity
import com.zalravo.cargo_owner.user.invitation.InvitationRegistrationActivity
import com.zalravo.cargo_owner.user.overdue.CysExpiredCertificateManagementActivity
import com.zalravo.cargo_owner.user.questionnaire.QuestionnaireSurveyActivity
import com.zalravo.cargo_owner.user.satisfaction.SatisfactionEvaluationActivity
import com.zalravo.cargo_owner.user.setting.UserSettingActivity
import com.zalravo.cargo_owner.user.usermanage.SubUserManageActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.ReqQueryHaveOpen
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.data.request.ReqUserBriefInfo
import com.zalravo.comm.data.role.IRelation
import com.zalravo.comm.data.role.ViewStatus
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.socket.ContentObserverListener
import com.zalravo.comm.socket.TaskItem
import com.zalravo.comm.socket.UriMatcherType
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.wisdom.earnest.FreeEarnestMoneyMainActivity
import com.zalravo.cargo_owner.freight.activity.FreightPassHomeActivity
import com.zalravo.rn.ReactNativeMainActivity

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment whose view model type is UserCenterModel; queries are started from bindView, onResume
 * and menu taps, and their results arrive in the annotated handler methods near the end.
 */
class UserFragmentNew : BaseFragment<UserCenterModel>() {

    /**
     * Created with the fragment rather than with the view, so the adapter and its menu list
     * outlive a recreated view; bindView attaches this same instance to each new RecyclerView.
     */
    private val mItemMenuAdapterNew: ItemMenuAdapterNew = ItemMenuAdapterNew()
    private lateinit var userInfo: HomeUserInfoViewNew
    private lateinit var iv_server: View
    private lateinit var client: OkHttpClient
    private lateinit var userMenuView: RecyclerView
    /**
     * Stays null until queryConsignorQrcodeSuccess stores a result; until then a tap on
     * tvUserErCode opens nothing.
     */
    private var erCodeInfo: RsqQueryConsignorQrcode? = null
    private lateinit var iv_bxsc: View
    private lateinit var userAuthentToastView: UserAuthToastViewNew

    /**
     * Held so onDestroyView can unregister the exact instance that was registered; it is null when
     * no context was attached at bindView, and again after teardown.
     */
    private var bondBadgeObserver: ContentObserver? = null

    /**
     * Runs once per created view: it looks up the views, builds a new OkHttp client, attaches the
     * shared adapter, registers the badge observer, requests the QR-code data and starts the SSE
     * chain.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        userInfo = view.findViewById(R.id.userInfo)
        userInfo.userAuthenticationView.setOnClickListener { CertificationUtils.hzCertification(context) }
        userInfo.tvSetting.setOnClickListener { UserSettingActivity.start(context) }
        // Scan login starts only after the camera permission dialog reports that the permission is
        // held; in every other case nothing is started from this tap.
        userInfo.tvUserSao.setOnClickListener {
            CheckSelfPermissionDialog.cameraPermissionDialog(context, object : PermissionCallBack() {
                override fun onHasPermission() {
                    UserScanLoginActivity.start(context)
                }
            })
        }
        userInfo.ivYQTG.setOnClickListener { InvitationRegistrationActivity.start(context) }
        userInfo.ivUserHead.setOnClickListener { UserInfoActivity.start(context) }
        userInfo.tvUserErCode.setOnClickListener {
            erCodeInfo?.let {
                UserExclusiveErCodeDialogNew(requireContext()).showDialog(it)
            }
        }

        // Writes user_center_use_new=false to the app cache and asks the host to swap back to the
        // old fragment; if the host is not a HomeActivity, only the cache value changes.
        userInfo.tvBackOld.setOnClickListener {
            AppCacheManager.getCacheEditServer().putCache("user_center_use_new", false)
            val homeActivity = activity as? com.zalravo.cargo_owner.home.HomeActivity
            homeActivity?.switchToOldUserFragment()
        }

        iv_server = view.findViewById(R.id.iv_server)
        // The current time goes into the _t parameter, so each tap builds a different help-center
        // URL.
        iv_server.setOnClickListener { X5ServiceCenterWebActivity.jumpPage(context, HttpConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/helpIndex")) }

        iv_bxsc = view.findViewById(R.id.iv_bxsc)
        iv_bxsc.setOnClickListener { InsuranceWebActivity.statUI(activity) }
        userAuthentToastView = view.findViewById(R.id.userAutheToastView)
        userMenuView = view.findViewById(R.id.userMenuView)
        // This client is shared by the registration POST and the SSE stream. With a ten-minute
        // read timeout, a stream that stays silent that long fails in OkHttp, which then goes
        // through onFailure and a retry.
        client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.MINUTES)
            .readTimeout(10, TimeUnit.MINUTES)
            .build()
        userMenuView.layoutManager = LinearLayoutManager(context)
        // Taps arrive as ItemData and go to onMenuItemClick; acllback is the exposure hook and
        // only sends statistics.
        mItemMenuAdapterNew.onMenuItemClick = { data -> onMenuItemClick(data) }
        mItemMenuAdapterNew.callback = acllback
        userMenuView.adapter = mItemMenuAdapterNew

        // The observer rereads the badge cache on every change of the watched URI until
        // onDestroyView unregisters it.
        registerBondBadgeObserver()
        getViewModel()?.queryConsignorQrcode()
        StatusBarUtil.setTransparentForImageViewInFragment(activity, userInfo)
        // This must be set before uploadUserInfo runs, because connectSSE and retryConnectSSE both
        // return early while it is false; without it no stream would ever open.
        sseActive = true
        // The SSE chain starts only here and from retries, so with no logged-in user no stream
        // opens for this view.
        val user = CommServer.getUserServer().login
        if (user != null){
            val userId = user.userId
            uploadUserInfo(userId)
        }
    }

    /**
     * A single thread, so stream connects run one at a time in the order they were submitted.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val sseUrl="http://203.0.113.10:8188/stream-sse?userId="
    private var sseCall: Call? = null
    /**
     * Read on the registration thread, the executor thread and OkHttp callback threads, and
     * written on the main thread, hence volatile; it is true from bindView until onDestroyView.
     */
    @Volatile private var sseActive = false
    /**
     * Written on the executor thread after connect and read on the main thread by onDestroyView,
     * hence volatile.
     */
    @Volatile private var eventSource: EventSource? = null
    // Holds a pending reconnect (sseRetryDelayMs after a failure); onDestroyView drops it.
    private val retryHandler = Handler(Looper.getMainLooper())
    /**
     * 5 000 ms, so a failing stream is retried about every five seconds plus the time the
     * registration POST takes.
     */
    private val sseRetryDelayMs = 5_000L

    // 连接 SSE
    private fun connectSSE(userId: String) {
        // Checked here because this is reached from the registration thread, and that thread may
        // finish after onDestroyView.
        if (!sseActive) return
        // The base URL is the same one the registration POST uses, with the user id appended as
        // the userId query parameter without any encoding.
        val request =  Request.Builder().url(HttpConfig.getSseUrl()+"?userId="+userId).build()
        val eventSourceListener = object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                super.onOpen(eventSource, response)
            }

            override fun onEvent(
                eventSource: EventSource,
                id: String?,
                type: String?,
                data: String
            ) {
                super.onEvent(eventSource, id, type, data)
                // TextUtils.equals accepts a null type, so an event without a type matches neither
                // branch and is ignored.
                if (TextUtils.equals( type,"message")){
                    // Only taskType "1" triggers a refresh; message events with any other task
                    // type are parsed and then dropped.
                    val taskEvent = Gson().fromJson(data, MessageData::class.java)
                    if (TextUtils.equals("1",taskEvent.taskType)){
                        refreshPage()
                    }
                }else if (TextUtils.equals( type,"error")){
                    // An event typed "error" is handled like a transport failure and schedules a
                    // re-registration after the retry delay.
                    retryConnectSSE()
                }
            }

            override fun onFailure(
                eventSource: EventSource,
                t: Throwable?,
                response: Response?
            ) {
                super.onFailure(eventSource, t, response)

                // Every failure goes back through uploadUserInfo, so the user is registered again
                // by POST before a new stream opens, after sseRetryDelayMs. There is no retry
                // limit here.
                retryConnectSSE()
            }

            override fun onClosed(eventSource: EventSource) {
                super.onClosed(eventSource)
            }

        }
        // RealEventSource.connect starts the call asynchronously, so the listener callbacks run on
        // OkHttp's threads and not the main thread; that is why refreshPage hops to the UI thread.
        executor.submit {
            // 正常建立连接，接收服务端推送的数据
            val realEventSource = RealEventSource(request, eventSourceListener)
            realEventSource.connect(client)
            // The reference is stored only after connect, so onDestroyView can cancel this stream.
            eventSource = realEventSource
            // Covers the race where onDestroyView ran while this task was still queued: its cancel
            // saw an older or null reference, so the new stream is cancelled here instead.
            if (!sseActive) realEventSource.cancel()
        }
    }

    /**
     * Reruns onResume on the UI thread, which repeats every view-model query, the badge read and
     * both permission checks; it does nothing once the fragment has no activity.
     */
    fun refreshPage() {
        activity?.runOnUiThread {
            // Because onResume is called directly, super.onResume also runs again outside the
            // normal lifecycle.
            onResume()
        }
    }

    /**
     * Called on OkHttp's listener threads. Posting to the main-looper handler lets onDestroyView
     * remove any pending retry with a single call.
     */
    fun retryConnectSSE() {
        // 重新连接 SSE 连接
        Log.d("SSEFragment", "Retrying SSE connection...")
        if (!sseActive) return
        // The runnable reads the login again when it fires, so a user who logged out during the
        // delay is not registered.
        retryHandler.postDelayed({
            val user = CommServer.getUserServer().login
            if (user != null){
                val userId = user.userId
                uploadUserInfo(userId)
            }
        }, sseRetryDelayMs)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Interrupts any connect task that is still queued or running; the stream itself was
        // already cancelled in onDestroyView.
        executor.shutdownNow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared first so that listener callbacks running during teardown stop at the sseActive
        // checks instead of scheduling new work.
        sseActive = false
        // Removes every pending message on this handler, which only ever holds retry runnables.
        retryHandler.removeCallbacksAndMessages(null)
        eventSource?.cancel()
        eventSource = null
        // If context is already null, the observer is not unregistered here, but the field is
        // still cleared.
        bondBadgeObserver?.let {
            context?.contentResolver?.unregisterContentObserver(it)
            bondBadgeObserver = null
        }
    }

    private fun registerBondBadgeObserver() {
        // Without a context no observer is registered, and the badges then update only from
        // onResume.
        if (context == null) return
        bondBadgeObserver = object : ContentObserverListener() {
            override fun onChangeNew(selfChange: Boolean) {
                refreshBondBadgeFromCache()
            }
        }
        // Watches the HandleCountAdd URI while the handler reads the CornerMessageAdd list, so a
        // change to this URI is what triggers a reread.
        UriMatcherType.HandleCountAdd.registerContentObserverByQuery(requireContext(), bondBadgeObserver!!)
    }

    /**
     * Scans the cached task items once; if several items share a task type the last one wins, and
     * a missing type shows as 0. Any exception is logged and leaves the badges as they were.
     * Example: items ("310",4), ("75",2), ("310",1) give a bond badge of 1 and a settlement badge
     * of 2.
     */
    private fun refreshBondBadgeFromCache() {
        try {
            var bondCount = 0
            var bondFound = false
            var settlementApplyCount = 0
            var settlementApplyFound = false
            // The cached rows are read as TaskItem objects, each carrying a taskType string and a
            // taskCount.
            val items = UriMatcherType.CornerMessageAdd.getDataList(context, TaskItem::class.java)
            for (item in items) {
                when {
                    isBondBadgeTaskType(item.taskType) -> {
                        bondCount = item.taskCount
                        bondFound = true
                    }
                    isSettlementApplyAuditBadgeTaskType(item.taskType) -> {
                        settlementApplyCount = item.taskCount
                        settlementApplyFound = true
                    }
                }
            }
            // Zero is passed explicitly when a type is absent, so a badge from an earlier read is
            // cleared.
            mItemMenuAdapterNew.showBondPendingCount(if (bondFound) bondCount else 0)
            mItemMenuAdapterNew.showSettlementApplyAuditCount(if (settlementApplyFound) settlementApplyCount else 0)
        } catch (e: Exception) {
            Log.e("UserFragmentNew", "查询菜单角标失败", e)
        }
    }

    /** 缓存中的任务类型为 "310"（保证金待处理角标） */
    private fun isBondBadgeTaskType(taskType: String?): Boolean {
        // Null or empty values are rejected first; the value is trimmed, so " 310 " also matches.
        if (TextUtils.isEmpty(taskType)) return false
        return TextUtils.equals("310", taskType?.trim())
    }

    /** 缓存中的任务类型为 "75"（待结算申请审核） */
    private fun isSettlementApplyAuditBadgeTaskType(taskType: String?): Boolean {
        if (TextUtils.isEmpty(taskType)) return false
        return TextUtils.equals("75", taskType?.trim())
    }

    /**
     * Registers the user with the SSE server through a synchronous POST of {"userId": ...} on a
     * new raw thread, and opens the stream only after a 2xx reply. A non-2xx reply or an I/O error
     * is only logged, so from that path no stream opens and no retry is scheduled.
     */
    private fun uploadUserInfo(userId: String) {
        // 在后台线程中执行网络请求
        Thread {
            try {
                // 准备 POST 请求的目标 URL 和请求体
                val url: String = HttpConfig.getSseUrl()
                val jsonObject = JSONObject()
                jsonObject.put("userId", userId)
                val json: MediaType = "application/json".toMediaType()
                val requestBody: RequestBody = jsonObject.toString().toRequestBody(json)
                // 构建 POST 请求
                val request: Request = Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build()
                // 发送同步请求并获取响应
                client.newCall(request).execute().use { response: Response ->
                    if (response.isSuccessful) {
                        // The body is read only for the log line; use closes the response when the
                        // block ends.
                        val responseData: String? = response.body?.string()
                        // connectSSE is called from this background thread; its own sseActive
                        // check covers a view that was destroyed while the POST was in flight.
                        connectSSE(userId)
                        Log.d(
                            "SSEFragment",
                            "User info uploaded successfully: $responseData"
                        )
                    } else {
                        // A non-2xx reply is only logged, and the SSE chain stops here until a
                        // later bindView starts it again.
                        Log.e("SSEFragment", "Failed to upload user info")
                    }
                }
            } catch (e: JSONException) {
                throw RuntimeException(e)
            } catch (e: Exception) {
                Log.e("SSEFragment", "未知错误: " + e.message, e)
            }
        }.start()
    }

    override fun getLayout(): Int = R.layout.home_user_fragment_new

    /**
     * Tracks this page under the statistics page id "wd", which every exposure and click event
     * below also uses.
     */
    override fun initData() {
        ZStatistics.pageTrackMap(this, "wd")
    }


    /**
     * Besides the normal lifecycle, refreshPage calls this method directly for SSE task pushes, so
     * every step here must tolerate repeated calls.
     */
    override fun onResume() {
        super.onResume()
        val loginEntity = CommServer.getUserServer().login
        // userId is the login userId as text. Both it and customerId are empty strings when
        // nobody is logged in, and the queries below still run with those empty values.
        val userId = if (loginEntity == null) "" else "${loginEntity.userId}"
        val customerId = loginEntity?.customerId ?: ""
        // All queries fire together, and their results come back through the annotated handlers in
        // no order that this code fixes. The member-config query passes a fixed comma-separated
        // list of four config ids.
        getViewModel(UserCenterModel::class.java).run {
            queryUser()
            querySize()
            queryRecordListCollect(customerId, userId)
            queryAvatarBorder()
            queryQuestionnaireCount()
            getExpiredCertificateCount()
            querySingleDictConfig()
            querySingleDictConfigV1()
            querySingleDictConfigV2()
            venueQuerySingleDictConfig()
            querryMedalCount()
            queryVipCustomerByCustomerId()
            queryOrderOverDueCount()
            queryMemberConfig(userId, "144,186,178,223")
            queryUserInfoStar()
        }
        // The badges are reread here as well, so they are current even without a cache-change
        // notification.
        refreshBondBadgeFromCache()

//        用户管理菜单权限查询
        if (loginEntity != null && TextUtils.isEmpty(loginEntity.childId)){
            // The reply is cast to UserPermission; a reply with any other data type is treated as
            // having no permissions.
            getViewModel(BaseViewModel::class.java).execute(ReqCheckUserPermissions()) {
                if (it.success()) {
                    val userPermission = it.data as? UserPermission
                    var taskDespatch = false

                    // A null permission object or list leaves taskDespatch false; it becomes true
                    // if any permission is named exactly "用户管理".
                    userPermission?.menuPermissionList?.let { menuList ->
                        for (info in menuList) {
                            if (TextUtils.equals("用户管理", info.name)) {
                                taskDespatch = true
                            }
                        }
                    }
                    mItemMenuAdapterNew.setUserManageMenu(taskDespatch)
                }
            }
        }

//        查询是否开通，控制菜单显示
        getViewModel(BaseViewModel::class.java).execute(ReqQueryHaveOpen()) {
            // The menu flag is simply whether the request succeeded, so a failed request passes
            // false.
            mItemMenuAdapterNew.setFreightPassMenu(it.success())
        }
    }

    /**
     * Maps a menu item name to an exposure event on page "wd"; names without a branch, such as
     * "油站查询", send nothing. For each name, the event id matches the click id in onMenuItemClick,
     * so renaming a menu item means changing the adapter, this map and that method.
     */
    private val acllback: (ItemMenuAdapterNew.ItemData) -> Unit = { itemData ->
        when (itemData.name) {
            "运单异常管理" -> {
                ZStatistics.onEventExposure("wd", "wd_ydycgl")
            }
            "水泥厂卸车情况通知管理" -> {
                ZStatistics.onEventExposure("wd", "wd_sncxcqktzgl")
            }
            "我的草稿箱" -> {
                ZStatistics.onEventExposure("wd", "wd_wdcgx")
            }
            "违约申请免确认管理" -> {
                ZStatistics.onEventExposure("wd", "wd_wysqmqrgl")
            }
            "逾期异常处理" -> {
                ZStatistics.onEventExposure("wd", "wd_yqycgl")
            }
            "统计报表" -> {
                ZStatistics.onEventExposure("wd", "wd_tjbb")
            }
            "运输提醒" -> {
                ZStatistics.onEventExposure("wd", "wd_ystx")
            }
            "运输计划" -> {
                ZStatistics.onEventExposure("wd", "wd_ysjh")
            }
            "发运计划" -> {
                ZStatistics.onEventExposure("wd", "wd_fyjh")
            }
            "运费通" -> {
                ZStatistics.onEventExposure("wd", "wd_yft")
            }
            "煤矿公告管理" -> {
                ZStatistics.onEventExposure("wd", "wd_mkgggl")
            }
            "保障服务" -> {
                ZStatistics.onEventExposure("wd", "wd_bzfw")
            }
            "派车单管理" -> {
                ZStatistics.onEventExposure("wd", "wd_pcdgl")
            }
            "黑名单管理" -> {
                ZStatistics.onEventExposure("wd", "wd_hmdgl")
            }
            "联系人管理" -> {
                ZStatistics.onEventExposure("wd", "wd_lxrgl")
            }
            "收件人管理" -> {
                ZStatistics.onEventExposure("wd", "wd_sjrgl")
            }
            "收货人管理" -> {
                ZStatistics.onEventExposure("wd", "wd_shrgl")
            }
            "发货人管理" -> {
                ZStatistics.onEventExposure("wd", "wd_fhrgl")
            }
            "发货单管理" -> {
                ZStatistics.onEventExposure("wd", "wd_fhdgl")
            }
            "发票中心" -> {
                ZStatistics.onEventExposure("wd", "wd_fpzx")
            }
            "通话记录" -> {
                ZStatistics.onEventExposure("wd", "wd_thjl")
            }
            "变更管理" -> {
                ZStatistics.onEventExposure("wd", "wd_bggl")
            }
            "生产能力" -> {
                ZStatistics.onEventExposure("wd", "wd_scnl")
            }
            "免诚意金管理" -> {
                ZStatistics.onEventExposure("wd", "wd_mcyjgl")
            }
            "积分管理" -> {
                ZStatistics.onEventExposure("wd", "wd_jfgl")
            }
            "线下专区" -> {
                ZStatistics.onEventExposure("wd", "wd_xxzq")
            }
            "集装箱管理" -> {
                ZStatistics.onEventExposure("wd", "wd_jzxgl")
            }
            "评价管理" -> {
                ZStatistics.onEventExposure("wd", "wd_pjgl")
            }
            "客服满意度评价" -> {
                ZStatistics.onEventExposure("wd", "wd_kfmydpj")
            }
            "意见反馈" -> {
                ZStatistics.onEventExposure("wd", "wd_wtfk")
            }
            "问卷调查" -> {
                ZStatistics.onEventExposure("wd", "wd_wjdc")
            }
            "易找车补充资料上传/更新" -> {
                ZStatistics.onEventExposure("wd", "wd_jgzhzlbcgx")
            }
            "货物规格管理" -> {
                ZStatistics.onEventExposure("wd", "wd_hwgggl")
            }
            "押金管理" -> {
                ZStatistics.onEventExposure("wd", "wd_yjgl")
            }
            "证件管理" -> {
                ZStatistics.onEventExposure("wd", "wd_zjgqgl")
            }
            "货物名称管理" -> {
                ZStatistics.onEventExposure("wd", "wd_hwmcgl")
            }
            "预约回访" -> {
                ZStatistics.onEventExposure("wd", "wd_yyhf")
            }
            "优惠券管理" -> {
                ZStatistics.onEventExposure("wd", "wd_yhjgl")
            }
            "用户管理" -> {
                ZStatistics.onEventExposure("wd", "wd_yhgl")
            }
            "原有运力管理" -> {
                ZStatistics.onEventExposure("wd", "wd_yydlgl")
            }
            "我的培训" -> {
                ZStatistics.onEventExposure("wd", "wd_wdpx")
            }
            "申请保障" -> {
                ZStatistics.onEventExposure("wd", "wd_sqbz")
            }
        }
    }

    /**
     * Dispatches a tap by its exact display name; unknown names do nothing. Most branches open a
     * screen and then log a click under page "wd". Some open a screen with no click event, and a
     * few first check the account or fetch data from the server.
     */
    private fun onMenuItemClick(itemData: ItemMenuAdapterNew.ItemData) {
        val loginEntity = CommServer.getUserServer().login
        // Empty when nobody is logged in; only the "联系人管理" branch uses it.
        val userId = loginEntity?.userId ?: ""
        when (itemData.name) {
            "优惠券管理" -> {
                CouponListActivity.jumpPage(context)
                ZStatistics.onViewClick("wd", "wd_yhjgl")
            }
            "油站查询" -> {
                OilActivity.startContentUI(context)
            }
            "集装箱管理" -> {
                DeliverContainerListActivity.jumpUi(requireContext());
                ZStatistics.onViewClick("wd", "wd_jzxgl")
            }
            "免诚意金管理" -> {
                FreeEarnestMoneyMainActivity.start(context)
                ZStatistics.onViewClick("wd", "wd_mcyjgl")
            }
            "我的草稿箱" -> {
                DeliverDraftsMainActivity.start(context)
                ZStatistics.onViewClick("wd", "wd_wdcgx")
            }
            "原有运力管理" -> {
                CapacityManageActivity.jumpPage(context)
                ZStatistics.onViewClick("wd", "wd_yydlgl")
            }
            "装卸费管理" -> {
                AMainServer.getPluginServer().openRNActivity(activity, "ReviewFreightCharges");
            }
            "违约申请免确认管理" -> {
                DefaultApplyExemptionConfirmActivity.start(context)
                ZStatistics.onViewClick("wd", "wd_wysqmqrgl")
            }
            "收件人管理" -> {
                DeliverReceiptMainActivity.start(this, null)
                ZStatistics.onViewClick("wd", "wd_sjrgl")
            }
            "收货人管理" -> {
                // DeliverAddressMainActivity is opened with 2 here and with 1 for "发货人管理"; that
                // argument is the only difference between the two entries.
                DeliverAddressMainActivity.start(this, 2)
                ZStatistics.onViewClick("wd", "wd_shrgl")
            }
            "发单规则配置" -> {
                DeliverOrderRuleConfigActivity.start(this, true)
            }
            "发货人管理" -> {
                DeliverAddressMainActivity.start(this, 1)
                ZStatistics.onViewClick("wd", "wd_fhrgl")
            }
            "发货单管理" -> {
                OrderConsignorConfirmMainActivity.start(context)
                ZStatistics.onViewClick("wd", "wd_fhdgl")
            }
            "黑名单管理" -> {
                DriverBlackListActivity.jumpPage(context)
                ZStatistics.onViewClick("wd", "wd_hmdgl")
            }
            "易找车保证金管理" -> {
                ReactNativeMainActivity.start(activity, "RapidQualityListPage");
            }
            "理赔申请管理" -> {
                ClaimApplicationManagerActivity.start(context)
            }
            "水泥厂卸车情况通知管理" -> {
                CementNoticeActivity.jumpUi(requireContext())
                ZStatistics.onViewClick("wd", "wd_sncxcqktzgl")
            }
            "逾期异常处理" -> {
                OrderOverdueMainActivity.start(context)
                ZStatistics.onViewClick("wd", "wd_yqycgl")
            }
            "运费通" -> {
                FreightPassHomeActivity.jumpPage(context)
                ZStatistics.onViewClick("wd", "wd_yft")
            }
            "保障服务" -> {
                AssureListActivity.start(activity)
                ZStatistics.onViewClick("wd", "wd_bzfw")
            }
            "合同管理" -> {
                // Fetches a temporary token first and puts it in the token query parameter of the
                // contract-site URL; on failure the server message is shown and nothing opens.
                getViewModel(UserCenterModel::class.java).execute(true, ReqGetTempToken()) {
                    if (it.success()) {
                        X5WebH5FaceActivity.startContentUI(
                            activity,
                            String.format(
                                "%s/mobile/customer/#/home?token=%s&originFrom=app_android",
                                HttpConfig.getSignContractUrl(),
                                it.data?.token)
                        )
                    } else {
                        showDialogToast(it.msg)
                    }
                }
            }
            "变更管理" -> {
                OrderChangeMainActivity.start(this)
                ZStatistics.onViewClick("wd", "wd_bggl")
            }
            "发票中心" -> {
                getViewModel(UserCenterModel::class.java).execute(true, ReqUserBriefInfo()) {
                    if (it.success()) {
                        // A reply whose data is not an EUser is treated like one with no relation.
                        val eUser = it.data as? EUser
                        val relation = eUser?.relation
                        // A missing relation counts the same as isPrimaryShipper being true, and
                        // both show the blocking dialog; only an account whose relation reports
                        // false reaches the invoice center.
                        val boolean = if (relation == null) true else relation.isPrimaryShipper
                        if (boolean) {
                            val dialogBuilder = DialogBuilder()
                            dialogBuilder.setTitle("提示")
                            dialogBuilder.setHideCancel(true)
                            dialogBuilder.setMessage("非已认证会员角色不能操作")
                            dialogBuilder.setOKText("我知道了")
                            showDialog(dialogBuilder)
                        } else {
                            InvoiceCenterActivity.jumpPage(activity)
                        }
                    } else {
                        showDialogToast(it.msg)
                    }
                }
                // Logged right after the request starts, so the click is counted even when the
                // dialog or an error follows.
                ZStatistics.onViewClick("wd", "wd_fpzx")
            }
            "发运计划" -> {
                ShipmentPlanActivity.jumpUi(requireContext())
                ZStatistics.onViewClick("wd", "wd_fyjh")
            }
            "场内物流" -> {
                val userServer = CommServer.getUserServer()
                // This local loginEntity shadows the one declared at the top of the method; with
                // no login, the tap does nothing.
                val loginEntity = userServer.getLogin() ?: return

                val relationEntity: IRelation = loginEntity.relation
                val childPermission =
                    StringUtils.getChildPermission(SubUserAuthUtils.get().cnwlOperateall)

                // A child account is stopped only when the permission message is non-empty, and
                // that message is what the toast shows; accounts that are not child accounts
                // always open the screen.
                if (relationEntity.isChildAccount) {
                    if (!TextUtils.isEmpty(childPermission)) {
                        showDialogToast(childPermission)
                        return
                    }
                }
                VenueWaybillActivity.start(context)
            }
            "运单异常管理" -> {
                WaybillExceptionActivity.startUI(context)
                ZStatistics.onViewClick("wd", "wd_ydycgl")
            }
            "意见反馈" -> {
                UserTicklingActivity.start(this)
                ZStatistics.onViewClick("wd", "wd_wtfk")
            }
            "我的公告" -> {
                AnnouncementHomeActivity.start(context)
            }
            "我的培训" -> {
                X5WebActivity.startNoTitleContentUI(
                    context,
                    HttpConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/consignor"
                )
                ZStatistics.onViewClick("wd", "wd_wdpx")
            }
            "押金管理" -> {
                AMainServer.getPluginServer().openRNActivity(activity, "PledgeManagePage");
                ZStatistics.onViewClick("wd", "wd_yjgl")
            }
            "运输提醒" -> {
                TransportReminderHomeActivity.jumpPage(context)
                ZStatistics.onViewClick("wd", "wd_ystx")
            }
            "运输计划" -> {
                TransportPlanActivity.jumpUi(requireContext())
                ZStatistics.onViewClick("wd", "wd_ysjh")
            }
            "积分管理" -> {
                UsersIntegralActivity.start(context)
                ZStatistics.onViewClick("wd", "wd_jfgl")
            }
            "线下专区" -> {
                OfflineActivity.jumpUi(requireContext())
                ZStatistics.onViewClick("wd", "wd_xxzq")
            }
            "派车单管理" -> {
                DispatchListManagerActivity.jumpUi(requireContext())
                ZStatistics.onViewClick("wd", "wd_pcdgl")
            }
            "生产能力" -> {
                ProductionCapacityActivity.jumpUi(requireContext())
                ZStatistics.onViewClick("wd", "wd_scnl")
            }
            "统计报表" -> {
                ReportHomeActivity.jumpPage(context)
                ZStatistics.onViewClick("wd", "wd_tjbb")
            }
            "煤矿公告管理" -> {
                // The click is logged before the checks, so it is counted even when a missing
                // login or a child account stops the branch.
                ZStatistics.onViewClick("wd", "wd_mkgggl")
                val entity = CommServer.getUserServer().login ?: return
                if (entity.relation.isChildAccount) {
                    showDialogToast("您的账号没有相关操作权限!")
                    return
                }
                CoalNoticeActivity.jumpUi(requireContext())
            }
            "议价管理" -> {
                DeliverProvider.deliver?.openDeliverBidSetActivity(this)
            }
            "评价管理" -> {
                EvaluateManagerActivity.start(activity)
                ZStatistics.onViewClick("wd", "wd_pjgl")
            }
            "客服满意度评价" -> {
                SatisfactionEvaluationActivity.start(context)
                ZStatistics.onViewClick("wd", "wd_kfmydpj")
            }
            "易找车补充资料上传/更新" -> {
                ReactNativeMainActivity.start(activity, "SupervisionPage");
                ZStatistics.onViewClick("wd", "wd_jgzhzlbcgx")
            }
            "问卷调查" -> {
                QuestionnaireSurveyActivity.start(context)
                ZStatistics.onViewClick("wd", "wd_wjdc")
            }
            "用户管理" -> {
                SubUserManageActivity.start(context)
                ZStatistics.onViewClick("wd", "wd_yhgl")
            }
            "申请保障" -> {
                ReactNativeMainActivity.start(activity, "ApplyProtectionMainPage");
                ZStatistics.onViewClick("wd", "wd_sqbz")
            }
            "货物规格管理" -> {
                GoodsNormsManageActivity.start(context)
                ZStatistics.onViewClick("wd", "wd_hwgggl")
            }
            "货物名称管理" -> {
                CargoNameManagementActivity.start(context)
                ZStatistics.onViewClick("wd", "wd_hwmcgl")
            }
            "通话记录" -> {
                ReactNativeMainActivity.start(activity, "OrderCallList");
                ZStatistics.onViewClick("wd", "wd_thjl")
            }
            "证件管理" -> {
                CysExpiredCertificateManagementActivity.jumpPage(context)
                ZStatistics.onViewClick("wd", "wd_zjgqgl")
            }
            "预约回访" -> {
                X5WebActivity.startNoTitleContentUI(
                    activity,
                    HttpConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/appointmentFollowup")
                )
                ZStatistics.onViewClick("wd", "wd_yyhf")
            }
            "联系人管理" -> {
                // If userId is empty or not a whole number, nothing opens, but the click event is
                // still sent.
                userId.toLongOrNull()?.let { ContactListActivity.start(context, it) }
                ZStatistics.onViewClick("wd", "wd_lxrgl")
            }
            "回款逾期运单" -> {
                PaymentOverdueManageActivity.start(context)
            }
            "结算申请审核" -> {
                OrderBillingReviewHomeActivity.jumpPage(context)
            }
        }
    }

    /**
     * The annotated handlers below update the header view or the adapter;
     * queryConsignorQrcodeSuccess is the only one that stores state in this fragment.
     */
    @LiveDataMatch
    fun queryMemberConfigSuccess(data: RspMemberConfigData) {
        mItemMenuAdapterNew.showQueryMemberConfigSuccess(data)
    }

    @LiveDataMatch(tag = "勋章数量")
    fun querryMedalCountSuccess(data: RespMedalCountData?) {
        // A null result leaves the medal count unchanged; otherwise medalNum is shown in its
        // string form.
        data?.run {
            userInfo.setMedalCount(medalNum.toString())
        }
    }

    @LiveDataMatch
    fun onQueryOrderOverDueCount(data: RspQueryOrderOverDueCount) {
        // Overdue counts go through the same showEMenuSize name as onQuerySizeSuccess, with a
        // different argument type.
        mItemMenuAdapterNew.showEMenuSize(data)
    }

    @LiveDataMatch(tag = "菜单数量显示")
    fun onQuerySizeSuccess(size: EMenuSize) {
        mItemMenuAdapterNew.showEMenuSize(size)
    }

    @LiveDataMatch(tag = "回款逾期运单数量显示")
    fun onQueryRecordListCollectSuccess(size: RspQueryRecordListCollect) {
        mItemMenuAdapterNew.showRecordListCollectSize(size)
    }

    @LiveDataMatch(tag = "问卷调查数量")
    fun onQueryQuestionnaireCountSuccess(count: QuestionnaireCount) {
        mItemMenuAdapterNew.showQuestionnaireCount(count)
    }

    @LiveDataMatch(tag = "证件管理")
    fun onGetExpiredCertificateCountSuccess(count: RspGetExpiredCertificateCount) {
        mItemMenuAdapterNew.showDocumentsCount(count)
    }

    @LiveDataMatch(tag = "用户信息")
    fun onUserInfoSuccess(user: EUser) {
        userInfo.onUserInfoSuccess(user)
    }

    @LiveDataMatch()
    fun onQueryAvatarBorder(data: RspQueryAvatarBorder?) {
        userInfo.setAvatarBorder(data)
    }

    @LiveDataMatch(tag = "认证状态")
    fun onAuthentShow(status: ViewStatus) {
        userInfo.onAuthentShow(status)
        userAuthentToastView.onAuthentShow(status)
    }

    /**
     * Ignores the payload of the pushed event and only requests the user again.
     */
    @RxBusEvent(from = "推送 用户信息")
    fun onRxUserInfoSuccess(user: RxBusUserInfo) {
        getViewModel()?.queryUser()
    }

    /**
     * Shares its tag and its Boolean parameter type with showJiDongMenu.
     */
    @LiveDataMatch(tag = "保险商城")
    fun showInsuranceMall(show: Boolean) {
        ViewUtils.setVisible(iv_bxsc, show)
    }

    @LiveDataMatch(tag = "用户星级")
    fun showUserStar(star: String) {
        userInfo.setStarLevel(star)
    }

    /**
     * Toggles five menu entries as one group, driven by a Boolean under the "保险商城" tag.
     */
    @LiveDataMatch(tag = "保险商城")
    fun showJiDongMenu(show: Boolean) {
        val itemDataList = arrayOf(
            ItemMenuAdapterNew.ItemData("发运计划", R.drawable.user_icon_fyjh_new),
            ItemMenuAdapterNew.ItemData("生产能力", R.drawable.user_icon_scnl_new),
            ItemMenuAdapterNew.ItemData("煤矿公告管理", R.drawable.user_icon_mkgggl_new),
            ItemMenuAdapterNew.ItemData(
                "水泥厂卸车情况通知管理",
                R.drawable.user_icon_sncxcqktzgl_new
            ),
            ItemMenuAdapterNew.ItemData("派车单管理", R.drawable.user_icon_pcdgl_new)
        );

        // True when any one of the five items is already present; the check uses ItemData
        // equality, not names.
        val bContains = itemDataList.any { mItemMenuAdapterNew.menuItems.contains(it) }

        // Adds all five items only when none is present, and removes all five by name when any is
        // present. Example: with only "派车单管理" present, show=true adds nothing, while show=false
        // removes it and also asks to remove the other four.
        if (show && !bContains) {
            itemDataList.forEach { mItemMenuAdapterNew.addMenuItem(it) }
        } else if (!show && bContains) {
            itemDataList.forEach { mItemMenuAdapterNew.removeMenuItem(it.name) }
        }
    }

    @LiveDataMatch(tag = "场内物流")
    fun onVenueShow(show: Boolean) {
        val itemData = ItemMenuAdapterNew.ItemData("场内物流", R.drawable.user_icon_cnwl_new);
        // Checked by name, so repeated true or false values neither add a duplicate nor remove the
        // entry twice.
        val bContains = mItemMenuAdapterNew.menuItems.any { it.name == itemData.name }

        if (show && !bContains) {
            mItemMenuAdapterNew.addMenuItem(itemData)
        } else if (!show && bContains) {
            mItemMenuAdapterNew.removeMenuItem(itemData.name)
        }
    }

    @LiveDataMatch(tag = "专属二维码")
    fun queryConsignorQrcodeSuccess(result: RsqQueryConsignorQrcode) {
        erCodeInfo = result
    }

    @LiveDataMatch(tag = "场内物流")
    fun showTransPortMenu(show: Boolean) {
        // Shares the "场内物流" tag with onVenueShow but toggles the "运输计划" entry, using the same
        // name-based add and remove rule.
        val itemData = ItemMenuAdapterNew.ItemData("运输计划", R.drawable.user_icon_ysjh_new);
        val bContains = mItemMenuAdapterNew.menuItems.any { it.name == itemData.name }

        if (show && !bContains) {
            mItemMenuAdapterNew.addMenuItem(itemData)
        } else if (!show && bContains) {
            mItemMenuAdapterNew.removeMenuItem(itemData.name)
        }
    }

    @LiveDataMatch()
    fun onVip(customer: EVipCustomer) {
        userInfo.showVip(customer)
    }

}
