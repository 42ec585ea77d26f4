/*
 * Hosts three tabs of consignor orders (unconfirmed, confirmed, all) and keeps a count badge on
 * the first tab. bindView wires the toolbar's right button to the search screen and builds the
 * tabs. onResume asks the view model for the unconfirmed count. onQueryDeliverOrderCountForMobile,
 * marked @LiveDataMatch, takes that response and shows or hides the badge. Selecting or
 * reselecting a tab calls refresh on that tab's fragment.
 */
package com.zalravo.cargo_owner.order.consignor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.consignor.model.OrderConsignorConfirmMainModel
import com.zalravo.cargo_owner.order.consignor.req.Rsp4QueryDeliverOrderCountForMobile
import com.zalravo.cargo_owner.order.consignor.ui.OrderConsignorConfirmFragment1UnConfirm
import com.zalravo.cargo_owner.order.consignor.ui.OrderConsignorConfirmFragment2Confirmed
import com.zalravo.cargo_owner.order.consignor.ui.OrderConsignorConfirmFragment3All
import com.zalravo.cargo_owner.order.consignor.ui.OrderConsignorConfirmSearchActivity
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.tablayout.CommonTabEntity

class OrderConsignorConfirmMainActivity : BaseActivity<OrderConsignorConfirmMainModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context returns silently, so the caller gets no navigation and no error.
            if (context == null) {
                return
            }
            val intent = Intent(context, OrderConsignorConfirmMainActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.order_consignor_confirm_main_activity
    }

    override fun bindView(bundle: Bundle?) {
        findViewById<AppToolber>(R.id.appToolber).setRightOnClickListener {
            OrderConsignorConfirmSearchActivity.start(this)
        }

        initCommonTabLayout()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, not once in initData, so the badge is
        // re-queried each time this screen comes back into view.
        viewModel?.queryDeliverOrderCountForMobile()
    }

    override fun initData() {
    }

    /**
     * The three entities and three fragments are paired by index. setTabData shows fragments[i] in
     * frame_layout for tab i, and refresh looks fragments up by the same position, so both lists
     * must stay in the same order and length.
     */
    private fun initCommonTabLayout() {
        val entities = arrayListOf<CustomTabEntity>()
        entities.add(CommonTabEntity().apply {
            title = "未确认"
        })
        entities.add(CommonTabEntity().apply {
            title = "已确认"
        })
        entities.add(CommonTabEntity().apply {
            title = "全部"
        })
        val fragments = arrayListOf<Fragment>()

        fragments.add(OrderConsignorConfirmFragment1UnConfirm.newInstance(this))
        fragments.add(OrderConsignorConfirmFragment2Confirmed.newInstance(this))
        fragments.add(OrderConsignorConfirmFragment3All.newInstance(this))

        findViewById<CommonTabLayout>(R.id.common_tab_layout).setTabData(entities, this, R.id.frame_layout, fragments)
        findViewById<CommonTabLayout>(R.id.common_tab_layout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                refresh(position)
            }

            // Tapping the tab that is already selected also reloads its list.
            override fun onTabReselect(position: Int) {
                refresh(position)
            }

            private fun refresh(position: Int) {
                val fragment = fragments[position]
                // Only BaseFragment instances can be refreshed. Any other fragment type is skipped
                // without error.
                if (fragment is BaseFragment<*>) {
                    fragment.refresh()
                }
            }
        })

        // Tab 0, the unconfirmed tab, is selected first.
        findViewById<CommonTabLayout>(R.id.common_tab_layout).currentTab = 0
    }

    @LiveDataMatch
    fun onQueryDeliverOrderCountForMobile(data: Rsp4QueryDeliverOrderCountForMobile?) {
        // totalSize is a string. A null response, a null field or text that isn't a whole number
        // gives 0 and hides the badge. For example, "12" shows 12 on tab 0, while "abc" or "-3"
        // hides it.
        val unConfirmedCount = data?.totalSize?.toIntOrNull() ?: 0
        if (unConfirmedCount > 0) {
            findViewById<CommonTabLayout>(R.id.common_tab_layout).showMsg(0, unConfirmedCount)
        } else {
            findViewById<CommonTabLayout>(R.id.common_tab_layout).hideMsg(0)
        }
    }
}
