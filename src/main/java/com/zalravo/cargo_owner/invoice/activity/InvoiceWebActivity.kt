/*
 * Hosts an invoice web page in a WebView and lets that page submit the application through a
 * JavaScript bridge. Callers start it with jumpPage, which packs url, applyId, reApply and an
 * optional JSON applyParam into intent extras. Lazy properties read those extras back on first
 * use. bindView loads the page and registers the bridge. When the page calls invoiceSubmit, the
 * reApply flag selects either the confirm request or the re-apply request. Both paths show the
 * same result dialogs, and on success they post an RxInvoiceEvent before finishing.
 */
package com.zalravo.cargo_owner.invoice.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceWebActivityBinding
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.ReqConfirmApply
import com.zalravo.cargo_owner.invoice.req.ReqDoInvoiceReapplyPreview
import com.zalravo.cargo_owner.invoice.req.ReqReApplyInvoice
import com.zalravo.cargo_owner.invoice.req.RxInvoiceEvent
import com.zalravo.cargo_owner.invoice.req.initReq
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.json.JsonUtil
import android.webkit.JavascriptInterface

class InvoiceWebActivity : BaseActivity<BaseViewModel>() {

    private lateinit var binding: InvoiceWebActivityBinding

    /**
     * Each extra is read lazily on first access. A missing url or applyId yields null, and a
     * missing reApply yields false.
     */
    private val url: String? by lazy { intent.getStringExtra(URL) }
    private val applyId: String? by lazy { intent.getStringExtra(APPLY_ID) }
    internal val reApply: Boolean by lazy { intent.getBooleanExtra(RE_APPLY, false) }

    //申请参数
    private val applyParam: ReqDoInvoiceReapplyPreview? by lazy {
        // With no APPLY_PARAM extra this stays null. Otherwise the JSON string is parsed into
        // ReqDoInvoiceReapplyPreview, which only reApplyInoVice uses.
        intent.getStringExtra(APPLY_PARAM)?.let {
            JsonUtil.toJsonObject(
                it, ReqDoInvoiceReapplyPreview::class.java
            )
        }
    }

    companion object {
        private const val URL = "url"
        private const val APPLY_ID = "applyId"
        private const val RE_APPLY = "reApply"
        private const val APPLY_PARAM = "applyParam"

        /**
         *@param applyId 发票ID
         */
        @JvmStatic
        fun jumpPage(
            context: Context?,
            url: String?,
            applyId: String?,
            applyParam: String? = null,
            reApply: Boolean = false,
        ) {
            // A null context still builds the intent, but the safe call skips startActivity.
            // applyParam travels as a raw JSON string and is parsed inside the activity.
            val intent = Intent(context, InvoiceWebActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(APPLY_ID, applyId)
            intent.putExtra(RE_APPLY, reApply)
            intent.putExtra(APPLY_PARAM, applyParam)
            context?.startActivity(intent)
        }
    }

    override fun bindView(bundle: Bundle?) {
        // The binding wraps the first child of the content frame, so the layout from getLayout
        // must already be inflated when bindView runs.
        binding = InvoiceWebActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        StatusBarUtil.setColor(this@InvoiceWebActivity, Color.BLACK, 0)
        // A null or empty url leaves the WebView blank with no bridge. Because TextUtils.isEmpty
        // is true for null, the url!! below cannot throw.
        if (TextUtils.isEmpty(url)) {
            return
        }
        binding.webLayout.settings.apply {
            // The marker is appended to the existing user agent rather than replacing it.
            setUserAgent(userAgentString + ";app/ANDROID")
        }
        // The bridge is added before loadUrl, so the page's scripts can reach it as the "android"
        // object from the start.
        binding.webLayout.addJavascriptInterface(jsUserInfoInterface, "android")
        binding.webLayout.loadUrl(url!!)
    }

    /**
     * Property initializers run during construction, so this bridge already exists when bindView
     * registers it, even though it is declared below.
     */
    private val jsUserInfoInterface = object : X5BaseJavascriptInterface(this) {
        //确认申请
        @JavascriptInterface
        fun invoiceSubmit() {
            // A page-side call to android.invoiceSubmit() arrives here, and the branch depends
            // only on the reApply extra.
            if (reApply) {
                reApplyInoVice()
            } else {
                applyInoVice()
            }
        }
    }

    /**
     * 申请开票
     */
    internal fun applyInoVice() {
        // Only applyId is sent. The callback casts the result to BaseRsp<String> without checking.
        getViewModel(InvoiceModel::class.java).execute(
            ReqConfirmApply(
                applyId = applyId
            )
        ) { result ->
            val rsp = result as BaseRsp<String>
            // The dialogs are built on the UI thread because the callback may arrive on another
            // thread.
            runOnUiThread {
                if (rsp.success()) {
                    showDialog(
                        DialogBuilder().apply {
                            title = "提示"
                            message = "申请已提交，开票后将发送您邮箱或在【发票管家】自主操作"
                            setHideCancel(false)
                            // The dialog cannot be dismissed by back or by an outside tap, so the
                            // user must choose one of the two buttons.
                            setCancelable(false)
                            setOKTextListener("返回主页") { dialog, param ->
                                RxBusEventManager.postEvent(RxInvoiceEvent(true))
                                dialog.dismiss()
                                finish()
                            }
                            // The cancel button opens InvoiceRecordActivity before this screen
                            // finishes. Both buttons post the same refresh event.
                            setCancelListener { dialog, param ->
                                dialog.dismiss()
                                RxBusEventManager.postEvent(RxInvoiceEvent(true))
                                InvoiceRecordActivity.jumpPage(this@InvoiceWebActivity)
                                finish()
                            }
                            cancelText = "查看申请记录"

                        }
                    )
                } else {
                    // On failure the server's msg is shown with a single button, and the activity
                    // stays open so the page can submit again.
                    showDialog(DialogBuilder().apply {
                        title = "提示"
                        message = rsp.msg
                        setHideCancel(true)
                        setOKText("知道了")
                    })
                }
            }
        }
    }

    /**
     * 重新申请开票
     */
    internal fun reApplyInoVice() {
        getViewModel(InvoiceModel::class.java).execute(
            ReqReApplyInvoice().initReq(applyParam).apply {
                // applyId is assigned after initReq, so the intent's value is what gets sent,
                // whatever initReq set.
                this.applyId = this@InvoiceWebActivity.applyId
            }
        ) { result ->
            val rsp = result as BaseRsp<String>
            runOnUiThread {
                if (rsp.success()) {
                    // These success and failure dialogs match the ones in applyInoVice.
                    showDialog(
                        DialogBuilder().apply {
                            title = "提示"
                            message = "申请已提交，开票后将发送您邮箱或在【发票管家】自主操作"
                            setHideCancel(false)
                            setCancelable(false)
                            setOKTextListener("返回主页") { dialog, param ->
                                RxBusEventManager.postEvent(RxInvoiceEvent(true))
                                dialog.dismiss()
                                finish()
                            }
                            setCancelListener { dialog, param ->
                                dialog.dismiss()
                                RxBusEventManager.postEvent(RxInvoiceEvent(true))
                                InvoiceRecordActivity.jumpPage(this@InvoiceWebActivity)
                                finish()
                            }
                            cancelText = "查看申请记录"

                        }
                    )
                } else {
                    showDialog(DialogBuilder().apply {
                        title = "提示"
                        message = rsp.msg
                        setHideCancel(true)
                        setOKText("知道了")
                    })
                }
            }
        }
    }

    /**
     * Nothing loads here; all work starts from bindView and the bridge.
     */
    override fun initData() {

    }

    override fun getLayout(): Int {
        // This layout must have the WebView that InvoiceWebActivityBinding exposes as webLayout.
        return R.layout.invoice_web_activity
    }
}
