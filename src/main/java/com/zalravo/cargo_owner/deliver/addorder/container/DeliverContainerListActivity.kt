/*
 * Shows the containers in two tabs, 可用 and 禁用, and offers toolbar buttons that close the screen,
 * open the add screen and open the search screen. bindView fills tabEntities and fragments in the
 * same order, so tab i always shows fragment i. It then hands both lists to common_tab_layout,
 * which hosts the fragments in R.id.container.
 */
package com.zalravo.cargo_owner.deliver.addorder.container

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.container.fragment.DeliverContainerListFragment
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import kotlinx.android.synthetic.main.deliver_container_list_activity.*

class DeliverContainerListActivity : BaseActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun jumpUi(context: Context) {
            Intent(context, DeliverContainerListActivity::class.java).let {
                context.startActivity(it)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.deliver_container_list_activity
    }

    // Kept parallel to tabEntities: position 0 pairs with the 可用 tab and position 1 with the 禁用
    // tab.
    private var fragments: ArrayList<Fragment> = ArrayList()
    private var tabEntities: ArrayList<CustomTabEntity> = ArrayList()


    override fun bindView(savedInstanceState: Bundle?) {
        ivBack.setOnClickListener {
            finish()
        }

        ivAdd.setOnClickListener {
            DeliverContainerAddActivity.jumpUi(this@DeliverContainerListActivity)
        }

        ivSearch.setOnClickListener {
            DeliverContainerSearchActivity.jumpUi(this@DeliverContainerListActivity)
        }

        tabEntities.add(CommonTabEntity().apply { title = "可用" })
        tabEntities.add(CommonTabEntity().apply { title = "禁用" })

        // The argument matches the fragment's tab position, 0 then 1, in the same order as the
        // titles above.
        fragments.add(DeliverContainerListFragment.instanceFragment(0))
        fragments.add(DeliverContainerListFragment.instanceFragment(1))

        common_tab_layout.setTabData(tabEntities, this, R.id.container, fragments)

    }

    override fun initData() {
    }

}
