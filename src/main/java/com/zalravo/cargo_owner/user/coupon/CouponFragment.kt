/*
 * Shows one paged list of the user's coupons for the type the host sets before the view is built.
 * bindView puts a CouponListAdapter into the SwipeRefreshMoreLayout and registers a load callback;
 * initData then starts an automatic refresh through that callback. The callback asks the
 * CouponModel for the requested page of this type and, on the first page, also calls mOnRefresh.
 * The page comes back through onQueryUserCouponListSuccess, which hands it to the layout.
 */
package com.zalravo.cargo_owner.user.coupon

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.IntDef
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationListActivity
import com.zalravo.cargo_owner.user.coupon.req.RspUserCoupon
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.rn.R

class CouponFragment : BaseFragment<CouponModel>() {

    private lateinit var swipeRefreshMoreLayout: SwipeRefreshMoreLayout

    /**
     * Must be set before bindView runs, because it is copied into the adapter there and passed to
     * every page request; it defaults to the unused tab.
     */
    @Type
    var type: Int = TYPE_UN_USED

    interface OnRefresh {
        fun refresh()
    }

    /**
     * Optional hook; when it is null, loads only fetch the list.
     */
    var mOnRefresh: OnRefresh? = null

    override fun getLayout() = com.zalravo.cargo_owner.R.layout.order_common_fragment

    override fun bindView(view: View, bundle: Bundle?) {
        swipeRefreshMoreLayout =
            view.findViewById<View>(com.zalravo.rn.R.id.swipe_refresh_more_layout) as SwipeRefreshMoreLayout
        val userCouponListAdapter = CouponListAdapter()
        // Copied once, so changing type after bindView does not change how the adapter draws its
        // rows.
        userCouponListAdapter.itemViewType = type
        val commEmptyView = CommEmptyView.creatorDef(context)
        swipeRefreshMoreLayout.setAdapter<BaseQuickAdapter<*, *>>(userCouponListAdapter, true)
        swipeRefreshMoreLayout.setEmptyView(commEmptyView)
        swipeRefreshMoreLayout.setRecyclerViewBgColor(Color.WHITE)
        swipeRefreshMoreLayout.addOnItemListener(object : OnItemClickListener() {

            // Only the unused tab reacts to taps; on the used and expired tabs a tap does nothing.
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val rspUserCoupon = adapter.getItem(position) as RspUserCoupon
                if (type == TYPE_UN_USED) {
                    // A coupon whose isUse flag is not true is ignored, so settlement opens only
                    // for coupons flagged as usable.
                    if (!StringUtil.isTrue(rspUserCoupon.isUse)){
                        return
                    }
                    SettlementApplicationListActivity.start(context, 0, "")
                }
            }

        })
        swipeRefreshMoreLayout.setOnLoadListener2 {
            // If viewModel is null no page is requested, but the first-page hook below still runs.
            // Example: it = 1 requests page 1 and calls refresh; it = 2 requests page 2 only.
            viewModel?.page(it, type)
            // reloading the first page also refreshes the tab counts
            if (mOnRefresh != null && it <= 1) {
                mOnRefresh?.refresh()
            }
        }
    }

    override fun initData() {
        // Relies on bindView having already set the lateinit layout.
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    @LiveDataMatch
    fun onQueryUserCouponListSuccess(data: PageList<RspUserCoupon>) {
        // Each page result goes straight to the layout, which updates the list and its empty view.
        swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    companion object {

        /**
         * The values 1 to 3 are the only ones Type allows; the activity gives them to its tabs in
         * this order.
         */
        const val TYPE_UN_USED = 1
        const val TYPE_USED = 2
        const val TYPE_EXPIRED = 3
    }

    /**
     * Source retention means this only guides lint checks on type; nothing is enforced at runtime.
     */
    @IntDef(TYPE_EXPIRED, TYPE_USED, TYPE_UN_USED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type
}
