/*
 * Implements AMainServer by turning each navigation request into a start of the matching app
 * screen or dialog, or into an external SDK call. Most methods do nothing when the context or
 * activity is null, while a few pass it unchanged to the target's own start method. All React
 * Native entries build their Intent through rnIntent, which puts the page name and the optional
 * params string into extras; the Fragment variant starts it for a result, so the fragment gets the
 * result back. The WeChat entry builds a mini-program launch request and sends it through the
 * WeChat open SDK.
 */
package com.zalravo

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.huawei.hms.hmsscankit.ScanUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalravo.cargo_owner.deliver.drafts.ui.WebActivityHomeBanner
import com.zalravo.cargo_owner.home.HomeActivity
import com.zalravo.cargo_owner.home.dialog.ServerPhoneDialog
import com.zalravo.cargo_owner.home.fragment.ShareDialogActivity
import com.zalravo.cargo_owner.home.onlinecall.OnLineCallActivity
import com.zalravo.cargo_owner.invoice.activity.InvoiceCenterActivity
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity
import com.zalravo.cargo_owner.user.UserScanLoginActivity
import com.zalravo.cargo_owner.user.certification.CertificationUtils
import com.zalravo.cargo_owner.user.coupon.CouponSelectListActivity
import com.zalravo.cargo_owner.user.evaluate.EvaluateActivityV1
import com.zalravo.cargo_owner.user.evaluate.EvaluateDetailActivityV1
import com.zalravo.cargo_owner.user.exception.WaybillExceptionSearchResultActivity
import com.zalravo.cargo_owner.user.login.activity.LoginAccountActivity
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.rn.ReactNativeMainActivity

/**
 * The app's side of AMainServer/BaseServer: the screens that the common module and the plug-ins
 * open by name (made by AMainServer.getPluginServer through MAIN_SERVER).
 */
class MainPluginServer : AMainServer() {

    override fun openLogin(context: Context?) {
        context?.let { LoginAccountActivity.start(it) }
    }

    override fun userAuthent(activity: Activity?) {
        activity?.let { CertificationUtils.hzCertification(it) }
    }

    override fun backHomePage(activity: Activity?) {
        activity?.let { HomeActivity.start(it) }
    }

    override fun openRNActivity(context: Context?, page: String) {
        // Forwards with null params, so both overloads share one launch path.
        openRNActivity(context, page, null)
    }

    override fun openRNActivity(context: Context?, page: String, params: String?) {
        context ?: return
        val intent = rnIntent(context, page, params)
        // Starting an Activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun openRNActivity(fragment: Fragment, page: String, params: String?, requestCode: Int) {
        // A fragment that is not attached has no context, and then nothing starts.
        val context = fragment.context ?: return
        // The result comes back to the fragment's onActivityResult with this requestCode.
        fragment.startActivityForResult(rnIntent(context, page, params), requestCode)
    }

    override fun changeMenu(context: Context?, menu: String) {
        context?.let { HomeActivity.changeMenu(it, menu) }
    }

    override fun openLineServer(context: Context?) {
        // The variant without parameters is the same screen with an empty type string.
        context?.let { OnLineCallActivity.start(it, "") }
    }

    override fun openLineServerHaveParams(context: Context?, type: String) {
        context?.let { OnLineCallActivity.start(it, type) }
    }

    override fun showLineServerPhone(activity: Activity?) {
        // The dialog needs a FragmentActivity; any other activity, or null, shows nothing.
        if (activity is FragmentActivity) {
            ServerPhoneDialog.showDialogUI(activity)
        }
    }

    override fun openWaybillDetail(context: Context?, orderId: String?) {
        context?.let { WaybillDetailActivity.start(it, orderId) }
    }

    override fun openWaybillExceptionSearchResultActivity(context: Context?, orderId: String?, type: String?) {
        // Null ids and types become empty strings, and the context is passed on as it is.
        WaybillExceptionSearchResultActivity.start(context, orderId ?: "", type ?: "")
    }

    override fun openInvoiceCenterActivity(context: Context?) {
        InvoiceCenterActivity.jumpPage(context)
    }

    override fun openScanActivity(context: Context?) {
        context?.let { UserScanLoginActivity.start(it) }
    }

    override fun openScanActivity(activity: Activity?, requestCode: Int) {
        // The null third argument starts the scan without extra options; the requestCode
        // identifies the result in the activity's onActivityResult.
        activity?.let { ScanUtil.startScan(it, requestCode, null) }
    }

    /** opens the mini program's page at the given path, as the home banners do */
    override fun openWeiXinChat(context: Context?, uri: String?) {
        context ?: return
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path = uri
        // 2 (preview) in debug builds, 0 (release) otherwise
        req.miniprogramType = if (HttpConfig.isDeBug()) 2 else 0
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID").sendReq(req)
    }

    override fun jumpWebActivityHomeBanne(activity: Activity?, url: String?, orderId: String?, type: String?) {
        // An empty string goes in as the third argument of startContentUI.
        activity?.let { WebActivityHomeBanner.startContentUI(it, url, "", orderId, type) }
    }

    override fun jumpShareDialog(activity: Activity?, title: String?, url: String?) {
        // Null titles and urls become empty strings here and in the HideMsg variant below.
        activity?.let { ShareDialogActivity.startContentUI(it, title ?: "", url ?: "") }
    }

    override fun jumpEvaluate(context: Context?, orderId: String?) {
        EvaluateActivityV1.start(context, orderId)
    }

    override fun jumpEvaluateDetails(context: Context?, orderId: String?) {
        EvaluateDetailActivityV1.start(context, orderId)
    }

    override fun jumpShareDialogHideMsg(activity: Activity?, title: String?, url: String?) {
        activity?.let { ShareDialogActivity.startContentUIHideMsg(it, title ?: "", url ?: "") }
    }

    override fun openCouponSelectList(
        activity: Activity?,
        requestCode: Int,
        count: String?,
        orderId: String?,
        delistTime: String?,
        usingUserCouponIds: List<String>?,
        userCouponId: String?,
    ) {
        // The id list is copied into an ArrayList for the target's parameter, and a null list
        // stays null.
        CouponSelectListActivity.jumpPage(
            activity, requestCode, count, orderId, delistTime,
            usingUserCouponIds?.let { ArrayList(it) }, userCouponId
        )
    }

    /**
     * The page goes under KEY_PAGE and params under the literal key "params"; a null params is
     * stored as a null extra.
     */
    private fun rnIntent(context: Context, page: String, params: String?): Intent =
        Intent(context, ReactNativeMainActivity::class.java)
            .putExtra(ReactNativeMainActivity.KEY_PAGE, page)
            .putExtra("params", params)
}
