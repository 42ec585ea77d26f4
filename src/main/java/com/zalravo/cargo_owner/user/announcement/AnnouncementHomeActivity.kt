/*
 * Shows a paged, pull-to-refresh list of personal announcements and opens a web page for the item
 * that is tapped. bindView sets up SwipeRefreshMoreLayoutV2 with the shared adapter, and each load
 * request goes to AnnouncementModel with the page number the layout supplies. The model's result
 * arrives back in one of the two @LiveDataMatch callbacks, which pass it to the same layout.
 * Loading only starts once onAutoRefresh is called at the end of bindView.
 */
package com.zalravo.cargo_owner.user.announcement

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.user.announcement.adapter.AnnouncementHomeAdapter
import com.zalravo.cargo_owner.user.announcement.model.AnnouncementModel
import com.zalravo.cargo_owner.user.announcement.req.AnnouncementPageList
import com.zalravo.cargo_owner.user.announcement.req.ReqQueryPersonalNewsList
import com.zalravo.cargo_owner.user.announcement.req.RspQueryPersonalNewsList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.SwipeRefreshMoreLayoutV2
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.rn.R

class AnnouncementHomeActivity : BaseActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context still builds the Intent, but the safe call then skips startActivity,
            // so nothing opens.
            val intent = Intent(context, AnnouncementHomeActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * The click handler reads rows from this same adapter instance, so its data and the displayed
     * rows stay aligned.
     */
    private val mAdapter by lazy { AnnouncementHomeAdapter() }

    override fun getLayout(): Int {
        return com.zalravo.cargo_owner.R.layout.announcement_home_activity
    }

    override fun bindView(p0: Bundle?) {
        val swipeRefresh: SwipeRefreshMoreLayoutV2 = findViewById(R.id.swipe_refresh_more_layout)
        swipeRefresh.setLayoutManager(LinearLayoutManager(this))
        swipeRefresh.setAdapter(mAdapter, true)
        swipeRefresh.setEmptyView(com.zalravo.cargo_owner.R.layout.com_list_empty_view)
        // it is the page number the layout asks for; the page size here is 20, not the request's
        // default of 10.
        swipeRefresh.setOnLoadListener2 {
            getViewModel(AnnouncementModel::class.java)
                .queryPersonalNewsList(ReqQueryPersonalNewsList(it, 20))
        }
        // pos indexes the adapter's data list, which holds every page loaded so far.
        swipeRefresh.addOnItemListener { _, _, pos ->
            val item = mAdapter.data[pos]
            // The current time in the query string makes each URL different; the id sits after the
            // hash fragment.
            X5WebActivity.startContentUI(
                this,
                "公告详情",
                HttpConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/announcement?id=${item.id}"
            )
        }
        // This is the only call here that starts the first load; without it the list stays empty
        // until the user pulls.
        swipeRefresh.onAutoRefresh()
    }

    /**
     * Its name matches the key that AnnouncementModel passes to setValue on success.
     */
    @LiveDataMatch
    fun onQueryPersonalNewsList(data: AnnouncementPageList<RspQueryPersonalNewsList>) {
        val swipeRefresh: SwipeRefreshMoreLayoutV2 = findViewById(R.id.swipe_refresh_more_layout)
        // pageNum and totalPage go in with the rows so the layout can judge whether more pages
        // remain.
        swipeRefresh.onRefreshComplete(data.pageNum, data.totalPage, data.list)
    }

    @LiveDataMatch
    fun onQueryPersonalNewsListError() {
        val swipeRefresh: SwipeRefreshMoreLayoutV2 = findViewById(R.id.swipe_refresh_more_layout)
        swipeRefresh.onLoadMoreFail()
    }

    override fun initData() {
    }
}
