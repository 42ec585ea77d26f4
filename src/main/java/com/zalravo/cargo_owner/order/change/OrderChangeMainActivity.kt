/*
 * Hosts three change-list fragments under one tab bar, titled waybill changes, in progress and
 * change history. bindView binds the layout and builds the tabs, and initData does nothing. Titles
 * and fragments are added in matching order, so the tab at each index shows the fragment at the
 * same index inside frame_layout.
 */
package com.zalravo.cargo_owner.order.change

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.manage.ui.OrderChangeFragmentChanged
import com.zalravo.cargo_owner.order.change.manage.ui.OrderChangeFragmentChanging
import com.zalravo.cargo_owner.order.change.manage.ui.OrderChangeFragmentHistory
import com.zalravo.cargo_owner.order.databinding.OrderChangeMainActivityBinding
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.tablayout.CommonTabEntity

class OrderChangeMainActivity:BaseActivity<BaseViewModel>() {

    private lateinit var binding: OrderChangeMainActivityBinding
    private val fragments = java.util.ArrayList<Fragment>()
    private val tabEntitys = java.util.ArrayList<CustomTabEntity>()
    companion object{
        @JvmStatic
        fun start(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.context,OrderChangeMainActivity::class.java))
        }
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity,OrderChangeMainActivity::class.java))
        }
    }
    override fun getLayout(): Int = R.layout.order_change_main_activity

    override fun bindView(bundle: Bundle?) {
        // Binds to the first child of the content frame, which works only if the layout from
        // getLayout() has already been set as the content view.
        var decorView = findViewById<ViewGroup>(android.R.id.content);
        binding = OrderChangeMainActivityBinding.bind(decorView.getChildAt(0))
        initCommonTab()
    }

    override fun initData() {

    }
    /**
     * Both lists are appended to, so calling this a second time would double the tabs and
     * fragments.
     */
    private fun initCommonTab(){
        var entity1 = CommonTabEntity()
        entity1.title = "运单变更"
        var entity2 = CommonTabEntity()
        entity2.title = "变更中"
        var entity3 = CommonTabEntity()
        entity3.title = "变更历史"
        tabEntitys.add(entity1)
        tabEntitys.add(entity2)
        tabEntitys.add(entity3)

        // Each fragment is created with this activity and must stay at the same index as its title
        // entry.
        fragments.add(OrderChangeFragmentChanged.instance(this))
        fragments.add(OrderChangeFragmentChanging.instance(this))
        fragments.add(OrderChangeFragmentHistory.instance(this))
        binding.commonTabLayout.setTabData(tabEntitys,this,R.id.frame_layout,fragments)
        binding.commonTabLayout.currentTab = 0
    }
}
