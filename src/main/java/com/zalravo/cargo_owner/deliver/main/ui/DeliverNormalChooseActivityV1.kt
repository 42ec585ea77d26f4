/*
 * Lets the cargo owner pick one carrier quotation for an order and submit it, in a single-order or
 * batch mode chosen by the caller. A fragment opens it through start, which packs the order id and
 * batch flag into the intent, and both are read lazily once the activity exists. Each page load
 * calls queryListV1 on the view model, and the paged result comes back to onQueryListSuccessV1.
 * The commit button sends the adapter's selection through one of two view-model calls, whose
 * success handlers post an RxBus event and close the screen.
 */
package com.zalravo.cargo_owner.deliver.main.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.main.adapter.DeliverNormalChooseAdapterV3
import com.zalravo.cargo_owner.deliver.main.model.DeliverNormalChooseModel
import com.zalravo.cargo_owner.deliver.main.req.RspQueryPreferenceList
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.lib_zstatistics.sdk.ZStatistics

/**
 * 普通货源选择司机V1
 *
 */
open class DeliverNormalChooseActivityV1 : BaseActivity<DeliverNormalChooseModel>() {

    companion object {
        /**
         * Request code checked in onActivityResult; a RESULT_OK that arrives under it is passed
         * back to the caller.
         */
        private const val REQ_SUCCESS = 35
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
        private const val IS_BATCH = "isBatch"

        @JvmStatic
        fun start(fragment: Fragment, data: String,isBatch: Boolean= false, requestCode: Int) {
            val intent = Intent(fragment.context, DeliverNormalChooseActivityV1::class.java)
            intent.putExtra(EXTRA_ORDER_ID, data)
            intent.putExtra(IS_BATCH,isBatch)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Falls back to an empty string when the intent or the extra is missing, so orderId is
         * never null.
         */
        private fun obtainData(intent: Intent?): String {
            var orderId = intent?.getStringExtra(EXTRA_ORDER_ID)
            if (orderId == null) {
                orderId = ""
            }
            return orderId
        }

        private fun obtainDataV1(intent: Intent?): Boolean {
            // A null intent yields null here, which the elvis operator turns into false.
            val isBatch = intent?.getBooleanExtra(IS_BATCH,false)
            return isBatch?:false
        }
    }

    /**
     * Lazy, so the intent is read only after the activity has been created and not during
     * construction.
     */
    private val orderId by lazy { obtainData(intent) }

    private val isBatch by lazy { obtainDataV1(intent) }

    private val mAdapter = DeliverNormalChooseAdapterV3()

    override fun getLayout(): Int {
        return R.layout.deliver_normal_choose_activity_v1
    }

    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<AppToolber>(R.id.toolbar).setTitle("选择特惠运力报价")
        findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view).apply {
            addItemDecorationSize(ResUtil.dp2px(7f))
            setAdapter(mAdapter, true)
            addOnItemChildClickListener(onItemChildClickListener)
            // The same id fills exactly one of the two filter slots: with isBatch true the call is
            // queryListV1(page, null, orderId), and with false it is queryListV1(page, orderId,
            // null).
            setOnLoadListener2 { nowPage ->
                viewModel?.queryListV1(nowPage, if (isBatch) null else orderId, if (isBatch) orderId else null)
            }
        }
        bindClickEvent(findViewById(R.id.btn_commit))
    }

    override fun initData() {
        // This first refresh fires the load listener set in bindView for the first page.
        findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view).onAutoRefresh()
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_commit -> {
                val selectData = mAdapter.selectData

                // With no selection, only a prompt toast is shown and nothing is sent.
                if (AnyUtil.isNull(selectData)) {
                    showDialogToast("请选择承运人的报价")
                    return
                }

                selectData?.let { validate ->
                    validate.expectId?.let {
                        // Both branches pass expectId first and orderId second; only the
                        // view-model call differs.
                        if (isBatch){
                            viewModel?.preferenceHugeOrderSelect(it,orderId)
                        }else{
                            viewModel?.consignorSelectCarrierForSetOrder(it,orderId)
                        }
                    }
                }
                ZStatistics.onViewClick(
                    this@DeliverNormalChooseActivityV1.javaClass.name,
                    "btn_commit",
                    "orderId",
                    orderId
                )

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match, and any other result leaves the screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_SUCCESS) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private val onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
        val rspQueryPreferenceList = adapter?.getItem(position) as RspQueryPreferenceList
        when (view?.id) {
            R.id.ll_select -> {
                mAdapter.toggleSelection(rspQueryPreferenceList)
            }
        }
    }

    @LiveDataMatch
    fun onQueryListSuccessV1(data: PageList<RspQueryPreferenceList>?) {
        // A null result or the first page replaces the list, so the old selection is dropped;
        // loading page 2 keeps a pick made on page 1.
        if (data == null || data.nowPage <= 1) {
            mAdapter.clearSelection()
        }

        findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view).onRefreshCompale(data)
        // The commit button is shown only while the adapter reports hasOperationState.
        ViewUtil.setVisible(findViewById(R.id.btn_commit) as View, mAdapter.hasOperationState)
    }

    @LiveDataMatch
    fun preferenceHugeOrderSelectSuccess() {
        // Posts RxSelectCarrierForSetOrder(true) on the RxBus and closes without calling
        // setResult.
        RxBusEventManager.postEvent(RxSelectCarrierForSetOrder(true))
        this@DeliverNormalChooseActivityV1.finish()
    }

    @LiveDataMatch
    fun consignorSelectCarrierForSetOrderSuccess() {
        RxBusEventManager.postEvent(RxSelectCarrierForSetOrder(true))
        this@DeliverNormalChooseActivityV1.finish()
    }

    /**
     * Payload for the RxBus posts above; success defaults to false, but both handlers send true.
     */
    class RxSelectCarrierForSetOrder(var success: Boolean = false)
}
