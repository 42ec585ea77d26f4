/*
 * Hosts a web page in an X5 web view and exposes a JavaScript bridge that lets the page open
 * native screens of the app. A caller starts it through jumpPage with a URL extra. onCreate reads
 * that URL, tags the user agent, registers the bridge object under the name "android" and loads
 * the page. The bridge methods then act as buttons: most start an activity directly and some
 * switch the main menu through the plugin server. The invoice and phone actions post their work to
 * the main thread because they query a view model, show dialogs or request permissions.
 */
package com.zalravo.cargo_owner.user

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.appointment.AppointmentGuideListActivity
import com.zalravo.cargo_owner.home.mode.UserCenterModel
import com.zalravo.cargo_owner.invoice.activity.InvoiceCenterActivity
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.message.UserMessageMainActivityV3
import com.zalravo.cargo_owner.order.change.OrderChangeMainActivity
import com.zalravo.cargo_owner.order.confirm.ReturnedOrderConfirmListActivity
import com.zalravo.cargo_owner.order.consignor.OrderConsignorConfirmMainActivity
import com.zalravo.cargo_owner.order.detail.WaybillBean
import com.zalravo.cargo_owner.order.mileage.CargoGoodsMapActivity
import com.zalravo.cargo_owner.order.reminder.TransportReminderHomeActivity
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity
import com.zalravo.cargo_owner.order.violate.OrderViolateMainActivity
import com.zalravo.cargo_owner.report.ReportHomeActivity
import com.zalravo.cargo_owner.tickling.UserTicklingActivity
import com.zalravo.cargo_owner.user.coupon.CouponListActivity
import com.zalravo.cargo_owner.user.evaluate.EvaluateManagerActivity
import com.zalravo.cargo_owner.user.exception.WaybillExceptionActivity
import com.zalravo.cargo_owner.user.info.UserInfoActivity
import com.zalravo.cargo_owner.user.integral.UsersIntegralActivity
import com.zalravo.cargo_owner.user.questionnaire.QuestionnaireSurveyActivity
import com.zalravo.cargo_owner.user.satisfaction.SatisfactionEvaluationActivity
import com.zalravo.cargo_owner.utils.netphone.NetPhoneUtils
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.data.request.ReqUserBriefInfo
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.x5.X5WebActivity
import android.webkit.JavascriptInterface

/**
 * Uses the plain BaseViewModel as its own type parameter; the only specific view model,
 * UserCenterModel, is fetched on demand inside the bridge.
 */
class X5ServiceCenterWebActivity : AbstractLifecycleActivity<BaseViewModel>() {


    companion object {

        @JvmStatic
        fun jumpPage(context: Context?, url: String?) {
            val intent = Intent()
            intent.putExtra("url", url)
            // The elvis return happens here, after the extra is already put, so the only effect of
            // a null context is that no activity starts.
            intent.setClass(context ?: return, X5ServiceCenterWebActivity::class.java)
            context.startActivity(intent)
        }

    }

    /**
     * The layout is always set first, so an empty or missing URL still shows the screen, just with
     * nothing loaded and no bridge attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.service_center_web_activity)
        StatusBarUtil.setColor(this, Color.BLACK, 0)

        // TextUtils.isEmpty covers both null and "", so loadUrl below never receives a null or
        // empty URL.
        val url = intent.getStringExtra("url")
        if (TextUtils.isEmpty(url)) {
            return
        }
        // Appends ";app/ANDROID" to the web view's current user agent, so requests from this view
        // carry the default agent plus this suffix.
        findViewById<com.zalravo.comm.x5.X5WebView>(R.id.webLayout).settings.apply {
            setUserAgent("$userAgentString;app/ANDROID")
        }
        // Registered before loadUrl so page script can reach window.android from its first run.
        // jsUserInfoInterface already exists because property initializers run when the activity
        // object is constructed, before onCreate.
        findViewById<com.zalravo.comm.x5.X5WebView>(R.id.webLayout)
            .addJavascriptInterface(jsUserInfoInterface, "android")
        findViewById<com.zalravo.comm.x5.X5WebView>(R.id.webLayout).loadUrl(url)

    }

    private val jsUserInfoInterface = object : X5BaseJavascriptInterface(this) {

        @JavascriptInterface
        fun viewRoute(orderDetail: String) {
            // Parses the page's JSON order text into a WaybillBean and passes only its orderId to
            // the map screen.
            val order = JsonUtil.toJsonObject(orderDetail, WaybillBean::class.java)
            CargoGoodsMapActivity.startUI(this@X5ServiceCenterWebActivity, order!!.orderId)
        }

        @JavascriptInterface
        fun problemFeedback() {
            UserTicklingActivity.start(this@X5ServiceCenterWebActivity)//问题反馈
        }

        @JavascriptInterface
        fun dispatchService() {
            OrderConsignorConfirmMainActivity.start(this@X5ServiceCenterWebActivity)//派送服务
        }

        @JavascriptInterface
        fun waybillException() {
            WaybillExceptionActivity.startUI(this@X5ServiceCenterWebActivity)//运单异常
        }

        @JavascriptInterface
        fun waybillChange() {
            OrderChangeMainActivity.start(this@X5ServiceCenterWebActivity)//运单变更
        }

        @JavascriptInterface
        fun waybillCancel() {
            OrderViolateMainActivity.start(this@X5ServiceCenterWebActivity)//运单取消
        }

        @JavascriptInterface
        fun returnDepositService() {
            // Opens a page by its registered name "PledgeManagePage" through the plugin server
            // rather than by an activity class.
            AMainServer.getPluginServer().openRNActivity(this@X5ServiceCenterWebActivity, "PledgeManagePage")//退押金服务
        }

        @JavascriptInterface
        fun reportService() {
            ReportHomeActivity.jumpPage(this@X5ServiceCenterWebActivity)//报单服务
        }

        @JavascriptInterface
        fun transportReminder() {
            TransportReminderHomeActivity.jumpPage(this@X5ServiceCenterWebActivity)//运输提醒
        }

        @JavascriptInterface
        fun pointService() {
            UsersIntegralActivity.start(this@X5ServiceCenterWebActivity)//积分
        }

        @JavascriptInterface
        fun couponService() {
            CouponListActivity.jumpPage(this@X5ServiceCenterWebActivity)//优惠券
        }

        @JavascriptInterface
        fun wayBillEvaluation() {
            EvaluateManagerActivity.start(this@X5ServiceCenterWebActivity)//评价
        }

        //在线客服
        @JavascriptInterface
        fun onlineService() {
            AMainServer.getPluginServer().openLineServer(this@X5ServiceCenterWebActivity)
        }

        @JavascriptInterface
        fun serviceEvaluation() {//服务评价
            SatisfactionEvaluationActivity.start(this@X5ServiceCenterWebActivity)
        }

        @JavascriptInterface
        fun customerResearch() {//客户调研
            QuestionnaireSurveyActivity.start(this@X5ServiceCenterWebActivity)
        }

        //        客服电话
        @JavascriptInterface
        fun openServicePop() {
            // Dials a fixed number; the page passes no argument.
            PhoneUtil.callPhone(this@X5ServiceCenterWebActivity, "400-088-5566")
        }

        //        客服分享
        @JavascriptInterface
        fun shareService(url: String?, title: String?) {
            // The page calls with url then title, while the plugin server takes title before url,
            // so the two are passed in swapped order here; keep that order when editing.
            AMainServer.getPluginServer().jumpShareDialogHideMsg(
                this@X5ServiceCenterWebActivity,
                title,
                url
            )
        }

        //        客服点击
        @JavascriptInterface
        fun customerService(value: String?) {
            // Dispatches on the exact label text sent by the page. Two spellings lead to the
            // appointment list, and a null or unrecognised label matches no branch and does
            // nothing.
            when (value) {
                "预约服务外呼", "预约外呼服务" -> {
                    AppointmentGuideListActivity.start(this@X5ServiceCenterWebActivity)
                }
                "待处理事项" -> {
                    PendingMattersActivity.jumpPage(this@X5ServiceCenterWebActivity)
                }
                "预约回访" -> {
                    // The _t parameter takes the current time in milliseconds, so each call builds
                    // a distinct URL. HttpConfig.getWebUrl resolves the path, and the route after
                    // '#' selects the page view.
                    X5WebActivity.startNoTitleContentUI(
                        this@X5ServiceCenterWebActivity,
                        HttpConfig.getWebUrl("/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/appointmentFollowup")
                    )
                }
                "未回单确认" -> {
                    // The same list screen serves this label and the next one. Only the second
                    // argument differs, 0 here and 2 below, and both pass an empty third argument.
                    ReturnedOrderConfirmListActivity.start(this@X5ServiceCenterWebActivity, 0, "")
                }
                "待确认议价" -> {
                    ReturnedOrderConfirmListActivity.start(this@X5ServiceCenterWebActivity, 2, "")
                }
                "未提交结算运单" -> {
                    SettlementApplicationListActivity.start(
                        this@X5ServiceCenterWebActivity,
                        0,
                        ""
                    )
                }

                "智运账本" -> {
                    // These labels open no new screen; they ask the plugin server to switch the
                    // main menu to the tab named by the key string.
                    AMainServer.getPluginServer()
                        .changeMenu(this@X5ServiceCenterWebActivity, "MENU_WIDSON")
                }
                "首页" -> {
                    AMainServer.getPluginServer()
                        .changeMenu(this@X5ServiceCenterWebActivity, "jump_MAIN")
                }
                "运单" -> {
                    AMainServer.getPluginServer()
                        .changeMenu(this@X5ServiceCenterWebActivity, "jump_waybill")
                }
                "发货" -> {
                    AMainServer.getPluginServer()
                        .changeMenu(this@X5ServiceCenterWebActivity, "jump_order")
                }
                "消息" -> {
                    UserMessageMainActivityV3.start(this@X5ServiceCenterWebActivity)
                }
                "我的" -> {
                    AMainServer.getPluginServer()
                        .changeMenu(this@X5ServiceCenterWebActivity, "jump_USER")
                }
                "发票中心" -> {
                    // Wrapped in runOnUiThread because it obtains a view model, starts a request
                    // and may show a dialog. All of this is posted to the main thread instead of
                    // running on the bridge's calling thread.
                    runOnUiThread {
                        getViewModel(UserCenterModel::class.java).execute(
                            true,
                            ReqUserBriefInfo()
                        ) {
                            // On a failed response the server message is shown as a toast dialog.
                            // On success the relation flag chooses between a notice dialog with
                            // only an OK button and opening the invoice center.
                            if (it.success()) {
                                // data is asserted non-null once success() is true.
                                if (it.data!!.relation.isPrimaryShipper) {
                                    val dialog = DialogBuilder()
                                    dialog.title = "提示"
                                    dialog.isHideCancel = true
                                    dialog.message = "非已认证会员角色不能操作"
                                    dialog.okText = "我知道了"
                                    showDialog(dialog)
                                } else {
                                    InvoiceCenterActivity.jumpPage(this@X5ServiceCenterWebActivity)
                                }
                            } else {
                                showDialogToast(it.msg)
                            }
                        }
                    }
                }
                "更换手机号" -> {
                    UserInfoActivity.start(this@X5ServiceCenterWebActivity)//更换手机号
                }
            }
        }

        //点击电话客服
        @JavascriptInterface
        fun onPhoneService() {
            // Posts to the main thread because phoneService starts a permission request that can
            // show system UI.
            runOnUiThread {
                phoneService()
            }
        }

    }

    /**
     * Public so the bridge object can call it. It asks for audio recording and storage
     * permissions, with a rationale text, before opening the network phone line.
     */
    fun phoneService() {
        val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        PermissionUtil.checkPermissions(
            this,
            "中储智运需申请您的录制音频权限与文件存储权限，以便您能正常使用语音通话功能。拒绝或取消授权不影响使用其他服务",
            permissions,
            object : PermissionCallBack() {
                // Only the granted path is handled. If the user refuses, nothing in this class
                // reacts, and the rest of the page keeps working.
                override fun onHasPermission() {
                    NetPhoneUtils.callPhoneLine(this@X5ServiceCenterWebActivity)
                }
            })

    }

}
