/*
 * Loads the contract page into a web view and exposes an object named "android" to its JavaScript.
 * The page's download call asks DownloadContractModel for a PDF, through the TMS request when
 * isChange is set, and the matching success handler hands the returned path to loadFile. The
 * sign-success call posts RxSignContract and closes the activity. The start overloads pack the
 * waybill id, title, change flag and two button flags into the intent, which initData turns into
 * the page's query.
 */
package com.zalravo.cargo_owner.order.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.detail.bean.ContractToPdf
import com.zalravo.cargo_owner.order.detail.bean.RxSignContract
import com.zalravo.cargo_owner.order.detail.model.DownloadContractModel
import com.zalravo.cargo_owner.order.detail.req.ContractToPdfTms
import com.zalravo.comm.X5BaseJavascriptInterface
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.x5.X5WebView

/**
 * A waybill's electronic contract (H5 page): read it, download it as PDF and, where asked, sign it. A signed
 * contract is announced as RxSignContract ("签署合同成功"), on which a pending change goes on.
 * isChange: the contract of a change (TMS contract, by source id).
 */
class WaybillContractDetailActivity : BaseActivity<DownloadContractModel>() {

    companion object {
        private const val EXTRA_WAYBILL_ID = "waybillId"
        private const val EXTRA_NAME = "contractName"
        private const val EXTRA_IS_CHANGE = "isChange"
        private const val EXTRA_SHOW_DOWNLOAD = "showDownLoadContractBtn"
        private const val EXTRA_SHOW_SIGN = "showGoSignBtn"

        /**
         * With no name, the title falls back in bindView; both buttons default to shown.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context?,
            waybillId: String?,
            isChange: Boolean,
            showDownLoadContractBtn: Boolean = true,
            showGoSignBtn: Boolean = true
        ) = start(context, waybillId, "", isChange, showDownLoadContractBtn, showGoSignBtn)

        /**
         * With a name given, download is shown and signing is hidden.
         */
        @JvmStatic
        fun start(context: Context?, waybillId: String?, name: String?, isChange: Boolean) =
            start(context, waybillId, name, isChange, true, false)

        private fun start(
            context: Context?, waybillId: String?, name: String?, isChange: Boolean,
            showDownLoadContractBtn: Boolean, showGoSignBtn: Boolean
        ) {
            // A null context starts nothing.
            if (context == null) return
            val intent = Intent(context, WaybillContractDetailActivity::class.java)
            intent.putExtra(EXTRA_WAYBILL_ID, waybillId)
            intent.putExtra(EXTRA_NAME, name)
            intent.putExtra(EXTRA_IS_CHANGE, isChange)
            intent.putExtra(EXTRA_SHOW_DOWNLOAD, showDownLoadContractBtn)
            intent.putExtra(EXTRA_SHOW_SIGN, showGoSignBtn)
            context.startActivity(intent)
        }
    }

    private val webView by lazy { findViewById<X5WebView>(R.id.web_view) }
    /**
     * A missing id becomes "", so the page and the model get an empty id rather than null.
     */
    private val waybillId by lazy { intent.getStringExtra(EXTRA_WAYBILL_ID) ?: "" }
    private val isChange by lazy { intent.getBooleanExtra(EXTRA_IS_CHANGE, false) }

    override fun getLayout(): Int = R.layout.order_contract_detail_activity

    override fun bindView(bundle: Bundle?) {
        val name = intent.getStringExtra(EXTRA_NAME)
        findViewById<AppToolber>(R.id.appToolber).setTitle(if (name.isNullOrEmpty()) "电子合同" else name)
        webView.addJavascriptInterface(object : X5BaseJavascriptInterface(this) {
            @JavascriptInterface
            fun download() {
                // Bridge calls don't arrive on the main thread, so the model call and finish are
                // posted there.
                runOnUiThread {
                    if (isChange) viewModel?.addContractTms(waybillId) else viewModel?.addContract(waybillId)
                }
            }

            @JavascriptInterface
            fun signContractSuccess() {
                runOnUiThread {
                    RxBusEventManager.postEvent(RxSignContract())
                    finish()
                }
            }
        }, "android")
    }

    override fun initData() {
        // The _t timestamp makes every load's URL distinct, so a cached page isn't reused. Flags
        // go into the route as "1" or "0", and without the sign extra, signing is hidden.
        webView.loadUrl(
            HttpConfig.getWebUrl(
                "form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/contractDetail?orderId=" + waybillId +
                    "&isChange=" + (if (isChange) "1" else "0") +
                    "&showDownLoadContractBtn=" + (if (intent.getBooleanExtra(EXTRA_SHOW_DOWNLOAD, true)) "1" else "0") +
                    "&showGoSignBtn=" + (if (intent.getBooleanExtra(EXTRA_SHOW_SIGN, false)) "1" else "0")
            )
        )
    }

    @LiveDataMatch
    fun addContractSuccess(data: ContractToPdf?) {
        // A reply without a file path does nothing. Otherwise the path goes to loadFile both as a
        // full URL from HttpConfig.getUrlImage and as it is.
        val path = data?.filePath ?: return
        viewModel?.loadFile(HttpConfig.getUrlImage(path), path, this)
    }

    @LiveDataMatch
    fun addContractSuccessTms(data: ContractToPdfTms?) {
        // The change contract carries its file in fileOssSignPath and is handled the same way.
        val path = data?.fileOssSignPath ?: return
        viewModel?.loadFile(HttpConfig.getUrlImage(path), path, this)
    }
}
