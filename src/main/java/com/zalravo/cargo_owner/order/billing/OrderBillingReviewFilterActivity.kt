/*
 * Shows settlement applications of one apply type, filtered by a single waybill number or plate
 * number entered by the user. The apply type comes from the launching intent. initData asks the
 * view model for the settlement platform, and querySettlementPlatformSuccess stores the chosen
 * platform id in consignorSubSelect. That id is sent with every page request from loadData and
 * passed on to the detail screen. The confirm button and the type dialog change the shared filter
 * fields, and the refresh layout passes page numbers into loadData.
 */
package com.zalravo.cargo_owner.order.billing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.billing.adapter.OrderBillingReviewHomeAdapter
import com.zalravo.cargo_owner.order.billing.model.OrderBillingReviewHomeModel
import com.zalravo.cargo_owner.order.confirm.bean.SearchItem
import com.zalravo.cargo_owner.order.confirm.dialog.SelectSearchTypeDialog
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationDetailActivity
import com.zalravo.cargo_owner.order.settlement.bean.QuerySettlementApplicationByTypeReq
import com.zalravo.cargo_owner.order.settlement.bean.SettlementApplicationItemBean
import com.zalravo.cargo_owner.order.settlement.bean.SettlementApplicationPageList
import com.zalravo.cargo_owner.order.settlement.bean.SettlementPlatformRes
import com.zalravo.comm.CommServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class OrderBillingReviewFilterActivity : BaseActivity<OrderBillingReviewHomeModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context?, applyType: Int) {
            // A null context returns without starting anything.
            context ?: return
            val intent = Intent(context, OrderBillingReviewFilterActivity::class.java)
            intent.putExtra("applyType", applyType)
            context.startActivity(intent)
        }
    }
    /**
     * Read on first use, which is the first loadData call; if the extra is absent the request
     * carries -1.
     */
    private val applyType by lazy { intent.getIntExtra("applyType", -1) }
    private val mAdapter = OrderBillingReviewHomeAdapter(false)//订单适配器
    /**
     * 公司账号 默认传""
     */
    private var consignorSubSelect = ""
    /**
     * These login values are read once, when the activity object is constructed, and reused for
     * every request.
     */
    private val userId = CommServer.getUserServer().login.userId
    private val userName = CommServer.getUserServer().login.userName
    private val childId = CommServer.getUserServer().login.childId
    private var appSearchList: MutableList<SearchItem> = mutableListOf()
    private var searchOrderId = ""
    private var searchPlateNumber = ""
    /**
     * Holds the searchKey of the chosen search type, so it must match the keys set in initData;
     * "1" means the waybill field.
     */
    var currectSearch: String? = "1"
    override fun getLayout() = R.layout.order_billing_review_filter_activity

    override fun initData() {
        // The keys "1" and "2" are the values the confirm handler compares currectSearch against,
        // so renaming them breaks the filter.
        val searchItem = SearchItem()
        searchItem.searchName = "运单号"
        searchItem.searchKey = "1"
        val searchItem2 = SearchItem()
        searchItem2.searchName = "车牌号"
        searchItem2.searchKey = "2"
        appSearchList.add(searchItem)
        appSearchList.add(searchItem2)
        // Pages requested before this reply arrives are sent with an empty consignorSubSelect.
        viewModel?.querySettlementPlatform(childId)
    }

    override fun bindView(savedInstanceState: Bundle?) {
        val emptyView = CommEmptyView.creatorDef(this)
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).apply {
            setAdapter(mAdapter, true)
            setEmptyView(emptyView)
            addItemDecorationSize(ResUtil.dp2px(7f))
            addOnItemListener(onItemClickListener)
            setOnLoadListener2 {
                loadData(it)
            }
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            val trim = findViewById<EditTextCloseView>(R.id.editSearchReturned).text.toString().trim()
            // On blank input both filter fields keep their previous values and no refresh runs.
            if (TextUtils.isEmpty(trim)) {
                showToast("请输入筛选条件")
                return@setOnClickListener
            }
            // Only one filter is sent at a time: setting one clears the other, so switching from
            // plate "A1" to waybill "W9" sends searchOrderId W9 with an empty plate.
            if (currectSearch == "1") {
                searchOrderId = trim
                searchPlateNumber = ""
            } else if (currectSearch == "2") {
                searchOrderId = ""
                searchPlateNumber = trim
            }
            findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
        }
        findViewById<TextView>(R.id.tv_type).setOnClickListener {
            val searchList = appSearchList ?: return@setOnClickListener
            SelectSearchTypeDialog.show(this, searchList, object : SelectSearchTypeDialog.ItemOnClick {
                override fun onClick(data: SearchItem) {
                    findViewById<TextView>(R.id.tv_type).text = data.searchName
                    findViewById<EditTextCloseView>(R.id.editSearchReturned).setHint(String.format("请输入%s", data.searchName))
                    findViewById<EditTextCloseView>(R.id.editSearchReturned).setText("")
                    // Only the type changes here; searchOrderId and searchPlateNumber keep their
                    // old values until the user confirms again.
                    currectSearch = data.searchKey
                }
            }, it)
        }
    }

    private fun loadData(nowPage: Int) {
        // This screen only filters by order number or plate number.
        viewModel?.querySettlementApplicationByType(
            QuerySettlementApplicationByTypeReq(
                userId = userId,
                userName = userName,
                nowPage = nowPage,
                applyType = applyType,
                consignorSubSelect = consignorSubSelect,
                searchOrderId = searchOrderId,
                searchPlateNumber = searchPlateNumber,
                childUserId = childId
            )
        )
    }

    /**
     * An item marked latest overrides the first-item default. For [A, B(latest)], A is stored at
     * index 0 and then replaced by B. If several items are latest, the last one wins. A null id
     * becomes "".
     */
    @LiveDataMatch
    fun querySettlementPlatformSuccess(data: SettlementPlatformRes) {
        if (data.dataList == null || data.dataList.isEmpty()) {
            showToast("结算申请相关请求失败，请稍后再试试")
            return
        }
        data.dataList.mapIndexed { index, item ->
            if (item.isLatestPlatform == "1"){
                consignorSubSelect = item.upSettlePartId?:""
            } else if(index == 0) {
                consignorSubSelect = item.upSettlePartId?:""
            }
        }
    }

    @LiveDataMatch
    fun querySettlementApplicationByType(data: SettlementApplicationPageList<SettlementApplicationItemBean>) {
        // The page result goes straight to the refresh layout, which updates the list from it.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(data)
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The cast assumes every adapter item is a SettlementApplicationItemBean; the detail
            // screen gets the currently selected platform id.
            val data = adapter.data?.get(position) as SettlementApplicationItemBean
            SettlementApplicationDetailActivity.start(
                this@OrderBillingReviewFilterActivity, data.orderId, consignorSubSelect, "1000"
            )
        }
    }

}
