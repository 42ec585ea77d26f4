/*
 * Lists assurance records requested with buyer type "1" in a pull-to-refresh layout, and opens the
 * detail screen for a tapped row. The layout's load callback passes a page number to AssureModel.
 * The model's result is delivered under the "onPageList" key to the method of that name here,
 * which turns the page's string counters into ints and gives them to the layout along with the
 * rows. bindView must run first because it sets the lateinit binding used by initData and
 * onPageList.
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

class AssureListHuozhuFragment : BaseFragment<AssureModel>() {

    private lateinit var binding : OrderCommonFragmentNewBinding

    private val mAdapter = AssureAdapter()

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Reads the row at the tapped position from the adapter and opens the detail screen
            // with its JSON and the flag "0".
            val assure = mAdapter.data[position]
            AssureDetailActivity.start(activity, JsonUtil.toJson(assure), "0")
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
        swipeLayout.addOnItemListener(onItemClickListener)

        swipeLayout.setOnLoadListener2 {
            getViewModel(AssureModel::class.java).querySecurityServicesList(it, "1")
        }
    }

    override fun initData() {
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    /**
     * The name matches the "onPageList" key that AssureModel publishes under.
     */
    @LiveDataMatch
    fun onPageList(data: Data<RspAssure>?) {
        val page = data?.page
        if (page != null) {
            val nowPage = page.nowpage?.toIntOrNull() ?: 1
            val totalPage = page.totalPage?.toIntOrNull() ?: 1
            // Null rows become an empty list, so a page without rows is passed on as an empty list
            // instead of null.
            val list = page.rows.orEmpty()

            binding.swipeRefreshMoreLayout.onRefreshCompale(nowPage, totalPage, list)

        } else {
            // Reached when AssureModel published no data after a failed or unsuccessful request.
            binding.swipeRefreshMoreLayout.onLoadMoreFail()
        }
    }

    companion object{
        @JvmStatic
        fun newInstance(context: Context): AssureListHuozhuFragment{
            val bundle = Bundle()
            return Fragment.instantiate(context, AssureListHuozhuFragment::class.java.name, bundle) as AssureListHuozhuFragment
        }
    }
}
