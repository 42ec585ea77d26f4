/*
 * Hosts three tabs of OrderBillingReviewHomeFragment: pending review, applied and all. Each tab
 * gets its own type constant, and only the first is created with true. The toolbar's right button
 * opens OrderBillingReviewFilterActivity with an apply type that depends on the tab currently
 * shown.
 */
package com.zalravo.cargo_owner.order.billing

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.billing.fragment.OrderBillingReviewHomeFragment
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber

class OrderBillingReviewHomeActivity : BaseActivity<BaseViewModel>() {
    companion object {

        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, OrderBillingReviewHomeActivity::class.java)
            context?.apply { startActivity(intent) }
        }
    }

    override fun getLayout() = R.layout.order_billing_review_home_activity

    override fun initData() {

    }

    override fun bindView(savedInstanceState: Bundle?) {
        // The titles are matched to the fragments by position, so both lists must keep the same
        // order and length.
        val title = arrayOf("待审核", "已申请", "全部")
        val fragment = ArrayList<Fragment>()
        fragment.add(OrderBillingReviewHomeFragment.newInstance(OrderBillingReviewHomeFragment.TYPE_NOT_CONFIRM, true))
        fragment.add(OrderBillingReviewHomeFragment.newInstance(OrderBillingReviewHomeFragment.TYPE_CONFIRMED, false))
        fragment.add(OrderBillingReviewHomeFragment.newInstance(OrderBillingReviewHomeFragment.TYPE_ALL, false))
        findViewById<SlidingTabLayout>(R.id.tabLayout).apply {
            setViewPager(this@OrderBillingReviewHomeActivity.findViewById<ViewPager>(R.id.viewPager), title, this@OrderBillingReviewHomeActivity, fragment)
        }
        findViewById<AppToolber>(R.id.appToolbar).setRightOnClickListener {
            val currentTab = findViewById<SlidingTabLayout>(R.id.tabLayout).currentTab
            // Maps each tab to the apply type used by the filter screen: tab 0 gives 5, tab 1
            // gives 1, and tab 2 or any other index gives 6.
            val type = when (currentTab) {
                0 -> 5
                1 -> 1
                else -> 6
            }
            OrderBillingReviewFilterActivity.start(this, type)
        }
    }

}
