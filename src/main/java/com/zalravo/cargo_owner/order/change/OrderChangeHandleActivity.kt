/*
 * Screen for answering a pending change to one waybill, identified by the sourceId extra that
 * start() supplies. bindView reads the id and wires the copy, refuse and agree buttons, and
 * initData loads the change detail list into the adapter and keeps it in mData. Refusing sends
 * state "0" directly. Agreeing first asks whether a carrier contract exists, then either sends "1"
 * or opens contract signing, whose success event later sends "1". A successful send shows a toast,
 * closes the screen and posts a waybill list refresh.
 */
package com.zalravo.cargo_owner.order.change

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.libcomm.event.EventRefreshWaybillList
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.model.req.ReqQueryTmsChangeContractFlag
import com.zalravo.cargo_owner.order.detail.WaybillContractDetailActivity
import com.zalravo.cargo_owner.order.detail.bean.RxSignContract
import com.zalravo.cargo_owner.order.model.ChangesDetailInfo
import com.zalravo.cargo_owner.order.model.ReqAgreeOrRefuseChange
import com.zalravo.cargo_owner.order.model.ReqQueryTmsChangeDetailList
import com.zalravo.comm.ui.BaseActivity

class OrderChangeHandleActivity : BaseActivity<BaseViewModel>() {

    /**
     * Null if the activity was started without the extra, and it is passed as is to each request
     * below.
     */
    private var sourceId: String? = null
    private var mAdapter = OrderChangeCarrierAgreeChildAdapter()
    /**
     * Set only by the detail list response, so a button pressed before it arrives sends a null
     * changeRecordId.
     */
    private var mData: List<ChangesDetailInfo>? = null
    companion object{

        @JvmStatic
        fun start(activity: Context, sourceId: String) {
            activity.startActivity(Intent(activity, OrderChangeHandleActivity::class.java).apply {
                putExtra("sourceId", sourceId)
            })
        }
    }
    override fun getLayout(): Int = R.layout.order_change_handle_activity

    override fun bindView(bundle: Bundle?) {
        // initData uses this id both for the waybill number text and for the detail query.
        sourceId = intent.getStringExtra("sourceId")
        findViewById<RecyclerView>(R.id.recyclerView)
            .layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView)
            .adapter = mAdapter

        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            UtilTool.setCopyText(this, "运单号", sourceId)
            showToast("复制成功")
        }

        findViewById<TextView>(R.id.tv_no).setOnClickListener {
            agreeOrRefuseChange("0")
        }

        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            /**
             * 已有承运合同则直接同意变更，否则前往签署电子合同
             */
            getViewModel(BaseViewModel::class.java).execute(true, ReqQueryTmsChangeContractFlag(sourceId)) { rsp ->
                if (rsp.success()) {
                    // Comparing with true treats a missing data object or a null flag as false, so
                    // those cases go to contract signing.
                    if (rsp.data?.haveTmsContractFlag == true) {
                        agreeOrRefuseChange("1")
                    } else {
                        /**
                         * 签署电子合同
                         */
                        WaybillContractDetailActivity.start(
                            this,
                            waybillId = sourceId,
                            isChange = true,
                            showDownLoadContractBtn = true,
                            showGoSignBtn = true
                        )
                    }
                } else {
                    showDialogToast(rsp.msg)
                }
            }
        }


    }

    override fun initData() {
        findViewById<TextView>(R.id.tv_order).text = sourceId
        viewModel.execute(true, ReqQueryTmsChangeDetailList(sourceId)) {
            if (it.success()) {
                mData = it.data?.changesDetailInfo
                // An absent list clears the adapter to empty instead of leaving earlier rows in
                // place.
                mAdapter.setNewData(it.data?.changesDetailInfo ?: emptyList())
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Called with "0" from the refuse button and with "1" from the agree path. Only the first
     * loaded detail's changeRecordId is sent, and it is null when nothing is loaded.
     */
    fun agreeOrRefuseChange(changeState: String) {
        viewModel.execute(
            true,
            ReqAgreeOrRefuseChange(sourceId, changeState, mData?.firstOrNull()?.changeRecordId)
        ) {
            if (it.success()) {
                showToast("操作成功");
                finish();
                // The refresh event is posted after finish() inside the same callback, so the
                // callback still runs to the end.
                postEvent(EventRefreshWaybillList("WaybillDetailFragment"))
            } else {
                showDialogToast(it.msg);
            }
        }

    }

    /**
     * 签订合同成功后回调
     * @param event RxSignContract
     */
    @RxBusEvent(from = "签署合同成功")
    fun onSignContractSuccess(event: RxSignContract) {
        // Any sign-success event that reaches this screen sends agreement for the current
        // sourceId.
        agreeOrRefuseChange("1")
    }
}
