/*
 * Shows the paged premium quotations for one order and lets the cargo owner confirm one of them.
 * The caller passes the order as a JSON string, which is parsed lazily into
 * RspQueryOrderPremiumItemExt. Its orderId drives the list query, the header text and the
 * statistics. Confirming a selection in a dialog calls consignorSelectOrderPremium, and on success
 * the success screen opens under REQ_SUCCESS. When that screen returns RESULT_OK, this one also
 * returns RESULT_OK and finishes, so the result reaches the starting fragment.
 */
package com.zalravo.cargo_owner.deliver.main.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.main.adapter.DeliverNormalChooseAdapterV4
import com.zalravo.cargo_owner.deliver.main.model.DeliverNormalChooseModel
import com.zalravo.cargo_owner.deliver.main.req.formatSelectCarrierConfirmMessageNormal
import com.zalravo.cargo_owner.deliver.main.req.RspQueryOrderPremiumItem
import com.zalravo.cargo_owner.deliver.main.req.RspQueryOrderPremiumItemExt
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.lib_zstatistics.sdk.ZStatistics

/**
 *  普通货源，选择司机
 * */
open class DeliverNormalChooseActivityV3 : BaseActivity<DeliverNormalChooseModel>() {

    companion object {
        private const val REQ_SUCCESS = 35
        private const val EXTRA_DATA = "extra_data"

        @JvmStatic
        fun start(fragment: Fragment, data: String, requestCode: Int) {
            val intent = Intent(fragment.context, DeliverNormalChooseActivityV3::class.java)
            intent.putExtra(EXTRA_DATA, data)
            fragment.startActivityForResult(intent, requestCode)
        }

        private fun obtainData(intent: Intent?): RspQueryOrderPremiumItemExt {
            // If the intent or extra is missing, or parsing gives null, a default-constructed
            // instance is used, so eData is never null.
            return intent?.getStringExtra(EXTRA_DATA)?.let {
                JsonUtil.toJsonObject(it, RspQueryOrderPremiumItemExt::class.java)
            }?:RspQueryOrderPremiumItemExt()
        }
    }

    private val eData by lazy { obtainData(intent) }

    private val mAdapter = DeliverNormalChooseAdapterV4()

    override fun getLayout(): Int {
        return R.layout.deliver_normal_choose_activity3
    }

    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view).apply {
            addItemDecorationSize(ResUtil.dp2px(7f))
            setAdapter(mAdapter, true)
            addOnItemListener(onItemClickListener)

            // While there are no quotations, this custom view with a waiting message is shown
            // instead of a blank list.
            val emptyView = View.inflate(this@DeliverNormalChooseActivityV3, R.layout.com_list_empty_view, null)
            (emptyView.findViewById<View>(R.id.img_empty_icon) as ImageView).setImageResource(R.drawable.select_driver_empty_data_icon)
            (emptyView.findViewById<View>(R.id.tv_empty_title) as TextView).text = "正在等待司机报价"
            setEmptyView(emptyView)
            // Every page load, including the auto refresh from initData, queries by the order id
            // held in eData.
            setOnLoadListener2 { nowPage ->
                val orderId = eData.orderId
                viewModel?.queryOrderPremiumList(nowPage, orderId)
            }
        }
        findViewById<TextView>(R.id.tvOrderId).text = eData.orderId
        bindClickEvent(findViewById(R.id.btn_commit))
        // Stays hidden until the first list result sets its visibility.
        findViewById<TextView>(R.id.btn_commit).visibility=View.GONE
        // Page tracking and the commit click event use the same page key and order id.
        ZStatistics.pageTrackMap(this, "cyfbjlb","orderid",eData.orderId)

    }

    override fun initData() {
        findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view).onAutoRefresh()
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_commit -> {
                ZStatistics.onViewClick("cyfbjlb","cyfbjlb_tybj","orderid",eData.orderId)
                val selectData = mAdapter.selectData

                // Without a selection, only a toast appears and no dialog opens.
                if (selectData == null) {
                    showDialogToast("请选择承运人的报价")
                    return
                }

                // The request is sent only from the OK listener, after the dialog is dismissed;
                // the message comes from formatSelectCarrierConfirmMessageNormal on the selected
                // item.
                showDialog(
                        DialogBuilder()
                                .setTitle("提示")
                                .setMessage(selectData.formatSelectCarrierConfirmMessageNormal())
                                .setOkListener { dialog, which ->
                                    dialog.dismiss()
                                    viewModel?.consignorSelectOrderPremium(selectData.premiumId, eData.orderId)
                                }
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Fires when the success screen opened in onConsignorSelectCarrier returns; that screen
        // sets RESULT_OK in its initData, so this passes OK up and closes.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_SUCCESS) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private val onItemClickListener = object : OnItemClickListener(){
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val data = adapter.getItem(position)
            // The type check skips items of any other class instead of failing on a cast.
            if (data is RspQueryOrderPremiumItem){
                mAdapter.toggleSelection(data)
            }
        }
    }

    @LiveDataMatch
    fun onQueryOrderPremiumListSuccess(data: PageList<RspQueryOrderPremiumItem>?) {
        // A null result or the first page replaces the list contents, so the selection is reset.
        if (data == null || data.nowPage <= 1) {
            mAdapter.clearSelection()
        }
        findViewById<SwipeRefreshMoreLayout>(R.id.recycler_view).onRefreshCompale(data)
        // Visible while the adapter holds at least one item; an empty first page hides it again.
        ViewUtil.setVisible(findViewById(R.id.btn_commit) as View, !mAdapter.data.isEmpty())
    }

    @LiveDataMatch
    fun onConsignorSelectCarrier() {
        // Closing this screen is left to onActivityResult once the success screen finishes.
        DeliverNormalChooseSuccessActivity.start(this@DeliverNormalChooseActivityV3, REQ_SUCCESS)
    }



}
