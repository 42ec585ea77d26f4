/*
 * Shows a paged pull-to-refresh list of assurance records requested with buyer type "4", and opens
 * a detail screen when a row is tapped. bindView connects the adapter, empty view, tap listener
 * and load callback to the swipe layout. The load callback asks AssureModel for a page, and the
 * result comes back through onPageList, which passes the page numbers and rows to the layout.
 * Because binding is set only in bindView, initData and onPageList must run after it.
 */
package com.zalravo.cargo_owner.user.assure

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.OrderCommonFragmentNewBinding
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView

class AssureListChenYunFanFragment : BaseFragment<AssureModel>() {

    private lateinit var binding : OrderCommonFragmentNewBinding

    private val mAdapter = AssureAdapter()

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The tapped position indexes the adapter's current data, and that row is sent to the
            // detail screen as JSON together with the flag "1".
            val assure = mAdapter.data[position]
            AssureDetailActivity.start(activity, JsonUtil.toJson(assure), "1")
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
        }
    }

    override fun getLayout(): Int {
        return R.layout.order_common_fragment_new
    }

    override fun bindView(view: View, bundle: Bundle?) {
        binding = OrderCommonFragmentNewBinding.bind(view)

        val commonEmptyView = CommEmptyView.creatorDef(context)

        val swipeLayout = binding.swipeRefreshMoreLayout

        swipeLayout.setAdapter(mAdapter, true)
        swipeLayout.setEmptyView(commonEmptyView)
        mAdapter.setData("2")
        swipeLayout.addOnItemListener(onItemClickListener)

        swipeLayout.setOnLoadListener2 {
            // Every page from this list is requested with buyer type "4", and the page number
            // comes from the layout.
            getViewModel(AssureModel::class.java).querySecurityServicesList(it, "4")
        }
    }

    override fun initData() {
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    @LiveDataMatch
    fun onPageList(data: Data<RspAssure>?) {
        val page = data?.page
        if (page != null) {
            // Missing or unparseable counters fall back to 1: nowpage "3" with totalPage "5" gives
            // page 3 of 5, while a missing totalPage makes it page 3 of 1.
            val nowPage = page.nowpage?.toIntOrNull() ?: 1
            val totalPage = page.totalPage?.toIntOrNull() ?: 1
            val list = page.rows.orEmpty()

            binding.swipeRefreshMoreLayout.onRefreshCompale(nowPage, totalPage, list)

        } else {
            // A null data here means the request failed or the response was not successful.
            binding.swipeRefreshMoreLayout.onLoadMoreFail()
        }
    }

    companion object{
        @JvmStatic
        fun newInstance(context: Context): AssureListChenYunFanFragment{
            val bundle = Bundle()
            return Fragment.instantiate(context, AssureListChenYunFanFragment::class.java.name, bundle) as AssureListChenYunFanFragment
        }
    }
}
