/*
 * Shows a paged, pull-to-refresh list of problem-feedback records. bindView sets up the list with
 * an adapter, an empty view, item spacing and a load listener that forwards each page request to
 * the view model's queryProblemFeedbackPage. initData then starts an automatic refresh. The page
 * the view model returns arrives in onQueryProblemFeedbackPage, which hands it back to the same
 * list view. The list is looked up by id each time it is needed instead of being kept in a field.
 */
package com.zalravo.cargo_owner.order.overdue.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.overdue.adapter.OrderOverdueSubmittedAdapter
import com.zalravo.cargo_owner.order.overdue.model.OrderOverdueFragmentModel
import com.zalravo.cargo_owner.order.overdue.req.RspQueryProblemFeedbackPage
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/**
 * Instances come from newInstance with an empty argument bundle, so the fragment reads no
 * arguments.
 */
class OrderOverdueSubmittedFragment : BaseFragment<OrderOverdueFragmentModel>() {

    private val mAdapter = OrderOverdueSubmittedAdapter()

    companion object {
        @JvmStatic
        fun newInstance(context: Context): OrderOverdueSubmittedFragment {
            val bundle = Bundle()
            val fragment = instantiate(
                context,
                OrderOverdueSubmittedFragment::class.java.name,
                bundle
            ) as OrderOverdueSubmittedFragment
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.order_overdue_submitted_fragment
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // The default empty view is displayed by the list when a load yields no rows.
        val mEmpty = CommEmptyView.creatorDef(context)
        val gCommListView = requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        gCommListView.apply {
            setAdapter(mAdapter,true)
            setEmptyView(mEmpty)
            // A 7dp gap is converted to pixels for the current screen density before it is used as
            // spacing between rows.
            addItemDecorationSize(ResUtil.dp2px(7f))
            // Only rows whose item casts to RspQueryProblemFeedbackPage reach the id match, and
            // any other item is ignored.
            addOnItemChildClickListener { a, v, p ->
                (a.getItem(p) as? RspQueryProblemFeedbackPage)?.let {
                    when(v.id){
                        R.id.tv_order_detail,R.id.tv_order_detail_arrow ->{

                        }
                    }
                }
            }
            // The list supplies the page parameter it, so paging state stays inside
            // SwipeRefreshMoreLayout.
            setOnLoadListener2{
                viewModel?.queryProblemFeedbackPage(it)
            }
        }
    }

    override fun initData() {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }

    @LiveDataMatch
    fun onQueryProblemFeedbackPage(data: PageList<RspQueryProblemFeedbackPage>){
        // The delivered page list is passed back to the list to finish the pending refresh or
        // load-more.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onRefreshCompale(data)
    }
}
