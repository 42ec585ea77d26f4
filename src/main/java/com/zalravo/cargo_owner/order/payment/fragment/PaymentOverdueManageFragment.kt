/*
 * Shows one tab of overdue credit records as a paged pull-to-refresh list that a search box can
 * filter by business number. newInstance stores the tab type in the arguments, and bindView hands
 * it to the adapter and wires the load listener. Each load builds a request and passes it to
 * PaymentOverdueManageModel. The model answers by name, and its "onListSuccess" and "onListError"
 * values reach the two LiveDataMatch methods, which complete or fail the layout's load.
 */
package com.zalravo.cargo_owner.order.payment.fragment

import android.os.Bundle
import android.view.View
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.libcomm.widget.SearchLayout
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.payment.adapter.PaymentOverdueManageAdapter
import com.zalravo.cargo_owner.order.payment.model.PaymentOverdueManageModel
import com.zalravo.cargo_owner.order.payment.req.ReqQueryPeriodCreditRecordList
import com.zalravo.cargo_owner.order.payment.req.RspQueryPeriodCreditRecordList
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import kotlin.jvm.JvmStatic

class PaymentOverdueManageFragment : BaseFragment<BaseViewModel>() {

    companion object {
        const val TAB_TYPE = "tabType"
        const val TAB_TYPE_1 = "1"
        const val TAB_TYPE_2 = "2"

        @JvmStatic
        fun newInstance(tabType: String): PaymentOverdueManageFragment {
            val args = Bundle().apply {
                putString(TAB_TYPE, tabType)
            }
            val fragment = PaymentOverdueManageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read on first use in bindView; it is null if the fragment was created without newInstance
     * arguments.
     */
    private val tabType by lazy { arguments?.getString(TAB_TYPE) }

    private val mAdapter = PaymentOverdueManageAdapter()

    override fun getLayout(): Int {
        return R.layout.payment_overdue_manage_fragment
    }

    override fun bindView(view: View, bundle: Bundle?) {
        // This is set before onAutoRefresh below, so the first rows bind with the right tab. A
        // missing tab falls back to "1" here, while the request further down still sends the raw
        // tabType, which may be null.
        mAdapter.mTabType = tabType ?: TAB_TYPE_1
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)

            .apply {
                setAdapter(mAdapter, true)
                addItemDecorationSize(ResUtil.dp2px(7f))
                // The lambda's argument is passed on as the request's page.
                setOnLoadListener2 {
                    val name = requireView().findViewById<SearchLayout>(R.id.searchLayout).getEditContent()
                        ?.let {
                            // Empty search text becomes null so bizNo is left unset: "" gives
                            // null, while "A1" is sent as is.
                            if (it.isEmpty()) {
                                null
                            } else {
                                it
                            }
                        }
                    getViewModel(PaymentOverdueManageModel::class.java).queryList(
                        ReqQueryPeriodCreditRecordList(
                            page = it,
                            bizNo = name,
                            isOverdue = tabType
                        )
                    )
                }
            }.onAutoRefresh()


        requireView().findViewById<SearchLayout>(R.id.searchLayout).setListener(object : SearchLayout.SearchListener {
            override fun onSearch(content: String) {
                // Searching only restarts the load, and the load listener reads the search box
                // text again.
                requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
            }
        })
    }

    override fun initData() {

    }

    @LiveDataMatch
    fun onListSuccess(data: PageList<RspQueryPeriodCreditRecordList>) {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onListError() {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onLoadMoreFail()
    }
}
