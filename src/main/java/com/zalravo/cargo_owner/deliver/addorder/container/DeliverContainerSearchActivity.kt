/*
 * Shows a searchable, paged list of containers backed by DeliverContainerListModel. The search
 * bar, its clear button and the list's paging all call queryList with the current text and a page
 * size of 10. searchTxt is the state they share. Pages arrive through the tagged LiveData callback
 * and are handed back to the refresh list, which shows a default empty view when there are no
 * rows.
 */
package com.zalravo.cargo_owner.deliver.addorder.container

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.container.adapter.DeliverContainerListAdapter
import com.zalravo.cargo_owner.deliver.addorder.container.model.DeliverContainerListModel
import com.zalravo.cargo_owner.deliver.addorder.container.req.ReqDeliverContainerList
import com.zalravo.cargo_owner.deliver.addorder.container.req.RspDeliverContainerList
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import kotlinx.android.synthetic.main.deliver_container_search_activity.*

class DeliverContainerSearchActivity : BaseActivity<DeliverContainerListModel>() {

    private val mAdapter = DeliverContainerListAdapter()

    // This is the last submitted search text. Paging reads it, so loading further pages keeps the
    // same filter until the user searches again or clears the field.
    private var searchTxt: String? = ""

    override fun getLayout(): Int = R.layout.deliver_container_search_activity

    override fun bindView(bundle: Bundle?) {
        search_bar.setHint("集装箱名称")
        search_bar.setSearchEmpty(true)
        // A new search always restarts at page 1.
        search_bar.onSearchBlock = {
            searchTxt = it
            viewModel?.queryList(ReqDeliverContainerList(searchTxt ?: "", "", 1, 10))
        }
        // Clearing resets the filter to an empty string and reloads page 1, so the full unfiltered
        // list comes back.
        search_bar.onClearBlock = {
            searchTxt = ""
            viewModel?.queryList(ReqDeliverContainerList(searchTxt ?: "", "", 1, 10))
        }
        refresh_deliver.apply {
            addItemDecorationSize(ResUtil.dp2px(8F))
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(context))
            onAutoRefresh()
            // The widget supplies the page number p. For example, p = 3 asks for the third block
            // of 10 rows under the current searchTxt.
            setOnLoadListener2 { p ->
                viewModel?.queryList(ReqDeliverContainerList(searchTxt ?: "", "", p, 10))
            }
        }
    }

    // A null page is ignored, so the refresh list is not completed for that response.
    @LiveDataMatch(tag = "集装箱列表查询接口")
    fun onQuerySuccess(data: PageList<RspDeliverContainerList>?) {
        data?.let { refresh_deliver.onRefreshCompale(it) }
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun jumpUi(context: Context) {
            context.startActivity(Intent(context, DeliverContainerSearchActivity::class.java))
        }
    }
}
