/*
 * Lets the user search containers by name, page through the results and pick one, then hands the
 * pick back to the screen that opened it. Callers start it with jumpUi and read the result with
 * receiptData, which uses the same DELIVER_SWITCH_DATA key that the confirm button writes. Every
 * list request goes through viewModel.queryList with the current searchTxt: a search, a clear and
 * each page load all build the request the same way. Results come back through onQuerySuccess,
 * which passes them to refresh_deliver.
 */
package com.zalravo.cargo_owner.deliver.addorder.container

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.container.adapter.DeliverContainerAddSearchAdapter
import com.zalravo.cargo_owner.deliver.addorder.container.model.DeliverContainerAddSearchModel
import com.zalravo.cargo_owner.deliver.addorder.container.req.ReqQueryContainerPageList
import com.zalravo.cargo_owner.deliver.addorder.container.req.RspDeliverContainerList
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import kotlinx.android.synthetic.main.deliver_container_add_search_activity.*

class DeliverContainerAddSearchActivity : BaseActivity<DeliverContainerAddSearchModel>() {

    companion object {
        /**
         * jumpUi takes its request code as a parameter, so this constant is only used when a
         * caller passes it.
         */
        const val DELIVER_SWITCH_REQUEST_CODE = 0x100
        const val DELIVER_SWITCH_DATA = "deliver_switch_data"

        @JvmStatic
        fun jumpUi(activity: Activity, requestCode: Int) {
            Intent(activity, DeliverContainerAddSearchActivity::class.java).let {
                activity.startActivityForResult(it, requestCode)
            }
        }

        @JvmStatic
        fun receiptData(data: Intent?): RspDeliverContainerList? {
            // Yields null when the result intent is null or carries no parcelable under
            // DELIVER_SWITCH_DATA.
            return data?.getParcelableExtra(DELIVER_SWITCH_DATA)
        }
    }

    override fun getLayout(): Int {
        return R.layout.deliver_container_add_search_activity
    }

    // Holds the last submitted search text, so that load-more pages keep the same filter; it is
    // null until the first search or clear.
    private var searchTxt: String? = null

    private val mAdapter: DeliverContainerAddSearchAdapter by lazy {
        DeliverContainerAddSearchAdapter()
    }

    override fun bindView(savedInstanceState: Bundle?) {
        search_bar.setHint("集装箱名称")
        search_bar.setSearchEmpty(true)
        // A new search always restarts at page 1 with 10 rows per page; the fixed "0" argument is
        // the same in all three queries here.
        search_bar.onSearchBlock = {
            searchTxt = it
            viewModel?.queryList(
                ReqQueryContainerPageList(
                    searchTxt ?: "",
                    "0",
                    nowPage = 1,
                    pageSize = 10
                )
            )
        }

        // Clearing stores an empty string rather than null; both give an empty filter, so the
        // pages that follow load unfiltered.
        search_bar.onClearBlock = {
            searchTxt = ""
            viewModel?.queryList(
                ReqQueryContainerPageList(
                    searchTxt ?: "",
                    "0",
                    nowPage = 1,
                    pageSize = 10
                )
            )
        }

        tvBtn.setOnClickListener {
            // The activity's own launch intent is reused as the result intent, carrying whatever
            // item the adapter currently marks as selected.
            intent.putExtra(DELIVER_SWITCH_DATA, mAdapter.getSwitchItem())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        refresh_deliver.apply {
            addItemDecorationSize(ResUtil.dp2px(0f))
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(context))
            onAutoRefresh()
            // The list component supplies the page number `it`; only the page changes, while the
            // search text and page size stay as they were.
            setOnLoadListener2 {
                viewModel?.queryList(
                    ReqQueryContainerPageList(
                        searchTxt ?: "",
                        "0",
                        nowPage = it,
                        pageSize = 10
                    )
                )
            }
            addOnItemListener(onItemClickListener)
        }

    }

    override fun initData() {

    }

    // Only a tap on a row's imgSelect child changes the selection; a tap on the row itself does
    // nothing.
    private val onItemClickListener by lazy {
        object : OnItemClickListener() {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                super.onItemChildClick(adapter, view, position)
                if (view.id == R.id.imgSelect) {
                    mAdapter.setSwitchItem(position)
                }
            }

            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
            }
        }
    }

    @LiveDataMatch(tag = "集装箱列表查询接口")
    fun onQuerySuccess(data: PageList<RspDeliverContainerList>?) {
        // A non-null page is handed to the list as a completed load, and a null page is reported
        // as a failed load-more.
        data?.let {
            refresh_deliver.onRefreshCompale(it)
        }

        if (data == null) {
            refresh_deliver.onLoadMoreFail()
        }
    }

}
