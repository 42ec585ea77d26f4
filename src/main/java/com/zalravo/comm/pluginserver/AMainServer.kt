/*
 * Declares the app-level navigation and sharing actions that library code calls through
 * getPluginServer(). That method returns one shared instance of the class named by MAIN_SERVER,
 * created by reflection on first use. Callers therefore depend only on this abstract type. The
 * named class must extend AMainServer and have an accessible no-argument constructor.
 */
package com.zalravo.comm.pluginserver

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The screens of the app that the common module and the plug-ins open without depending on the
 * app itself. The app's implementation is the class MAIN_SERVER, made once on first use.
 */
abstract class AMainServer : BaseServer() {

    /** opens a React Native page by name, with optional JSON parameters */
    abstract fun openRNActivity(context: Context?, page: String)

    abstract fun openRNActivity(context: Context?, page: String, params: String?)

    /** the same, for a result delivered to the fragment under requestCode */
    abstract fun openRNActivity(fragment: Fragment, page: String, params: String?, requestCode: Int)

    /** switches the home screen to the tab of a menu code such as "MENU_WIDSON" */
    abstract fun changeMenu(context: Context?, menu: String)

    /** opens the online customer service */
    abstract fun openLineServer(context: Context?)

    /** opens the online customer service for a given business type */
    abstract fun openLineServerHaveParams(context: Context?, type: String)

    /** offers the service hotline */
    abstract fun showLineServerPhone(activity: Activity?)

    abstract fun openWaybillDetail(context: Context?, orderId: String?)

    abstract fun openWaybillExceptionSearchResultActivity(context: Context?, orderId: String?, type: String?)

    abstract fun openInvoiceCenterActivity(context: Context?)

    abstract fun openScanActivity(context: Context?)

    /** opens the scanner for a result: an HmsScan under "SCAN_RESULT", delivered under requestCode */
    abstract fun openScanActivity(activity: Activity?, requestCode: Int)

    abstract fun openWeiXinChat(context: Context?, uri: String?)

    /** opens a home banner's web page */
    abstract fun jumpWebActivityHomeBanne(activity: Activity?, url: String?, orderId: String?, type: String?)

    /** shares a page */
    abstract fun jumpShareDialog(activity: Activity?, title: String?, url: String?)

    /** evaluates the carrier of a waybill */
    abstract fun jumpEvaluate(context: Context?, orderId: String?)

    /** shows the evaluation of a waybill */
    abstract fun jumpEvaluateDetails(context: Context?, orderId: String?)

    /** shares a page without the message channel */
    abstract fun jumpShareDialogHideMsg(activity: Activity?, title: String?, url: String?)

    /** picks coupons for a settlement; the choice comes back under requestCode */
    abstract fun openCouponSelectList(
        activity: Activity?,
        requestCode: Int,
        count: String?,
        orderId: String?,
        delistTime: String?,
        usingUserCouponIds: List<String>?,
        userCouponId: String?,
    )

    companion object {
        // Class.forName looks the class up by this exact name, so renaming or moving the
        // implementing class breaks every call through getPluginServer.
        const val MAIN_SERVER = "com.zalravo.MainPluginServer"

        private val server: AMainServer by lazy {
            // Kotlin's default lazy is synchronized, so concurrent first calls still create a
            // single instance. If the class is absent or cannot be built, the exception reaches
            // the caller. Because lazy caches no failure, the next call tries again.
            Class.forName(MAIN_SERVER).getDeclaredConstructor().newInstance() as AMainServer
        }

        @JvmStatic
        fun getPluginServer(): AMainServer = server
    }
}
