/*
 * Hosts the dispatch slip management screen with two tabs: one lists orders whose dispatch slip
 * still needs generating, the other orders that already have one. Each tab is backed by its own
 * list fragment. bindView builds the tab titles and fragments in matching order and hands both to
 * the tab layout, which shows the fragment for the selected tab inside the container view.
 */
package com.zalravo.cargo_owner.order.dispatch

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.dispatch.fragment.DispatchListManagerFragment
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.tablayout.CommonTabEntity

class DispatchListManagerActivity: BaseActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun jumpUi(context: Context) {
            context.startActivity(Intent(context, DispatchListManagerActivity::class.java))
        }
    }

    private val fragments = ArrayList<Fragment>()
    private val tabEntities = ArrayList<CustomTabEntity>()

    override fun getLayout() = R.layout.dispatch_manager_list_activity

    override fun initData() {}

    override fun bindView(bundle: Bundle?) {
        tabEntities.add(CommonTabEntity("需要生成派车单"))
        tabEntities.add(CommonTabEntity("已生成派车单"))
        fragments.add(DispatchListManagerFragment.instanceFragment(DispatchListManagerFragment.CONTAINER_TYPE_V1))
        fragments.add(DispatchListManagerFragment.instanceFragment(DispatchListManagerFragment.CONTAINER_TYPE_V2))
        // Index i of tabEntities pairs with index i of fragments, so the V1 fragment sits under
        // the first tab; a new tab needs an entry in both lists at the same position.
        findViewById<CommonTabLayout>(R.id.common_tab_layout).setTabData(tabEntities, this as FragmentActivity, R.id.container, fragments)
    }
}
