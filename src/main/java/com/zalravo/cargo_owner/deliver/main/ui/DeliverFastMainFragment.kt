/*
 * Hosts the quick-release screen as a tab bar with one child fragment per tab, in either a two-tab
 * or a three-tab form. bindView hands two callbacks to the view model's
 * showLessThanCarloadFreight. The first callback builds normal, batch and DeliverFastNilFragment
 * tabs; the second builds only normal and batch. Either way, titles and fragments are appended in
 * matching order to the shared lists, which are then given to CommonTabLayoutV2 with
 * fast_main_frame_layout as the container, and tab 0 is selected.
 */
package com.zalravo.cargo_owner.deliver.main.ui

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.drafts.CommonTabLayoutV2
import com.zalravo.cargo_owner.deliver.drafts.model.DeliverDraftsMainModel
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class DeliverFastMainFragment : BaseFragment<DeliverDraftsMainModel>() {
    private val fragments = arrayListOf<Fragment>()
    private val tabEntities = arrayListOf<CustomTabEntity>()

    override fun getLayout(): Int {
        return R.layout.deliver_fast_main_fragment
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        viewModel?.showLessThanCarloadFreight({
            initTabViewV1()
        }, {
            initTabView()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The page is registered with ZStatistics before super.onCreate runs.
        ZStatistics.pageTrackMap(this, "fhycyfh")
        super.onCreate(savedInstanceState)
    }

    private fun initTabView() {
        // If the fragment has no context, no tabs are built. Titles and fragments are added in the
        // same order, so each title sits at the same index as its fragment.
        val context = context ?: return
        tabEntities.add(CommonTabEntity("普通货"))
        tabEntities.add(CommonTabEntity("批量货"))
        fragments.add(DeliverFastNormalFragment.instance(context))
        fragments.add(DeliverFastBatchFragment.instance(context))
        requireView().findViewById<CommonTabLayoutV2>(R.id.tab_layout_fast).setTabData(
            tabEntities,
            this,
            R.id.fast_main_frame_layout,
            fragments
        )
        requireView().findViewById<CommonTabLayoutV2>(R.id.tab_layout_fast).currentTab = 0
    }

    /**
     * Same as initTabView, except that a third title and DeliverFastNilFragment are appended at
     * index 2.
     */
    private fun initTabViewV1() {
        val context = context ?: return
        tabEntities.add(CommonTabEntity("普通货"))
        tabEntities.add(CommonTabEntity("批量货"))
        tabEntities.add(CommonTabEntity("配货"))
        fragments.add(DeliverFastNormalFragment.instance(context))
        fragments.add(DeliverFastBatchFragment.instance(context))
        fragments.add(DeliverFastNilFragment.instance(context))
        requireView().findViewById<CommonTabLayoutV2>(R.id.tab_layout_fast).setTabData(
            tabEntities,
            this,
            R.id.fast_main_frame_layout,
            fragments
        )
        requireView().findViewById<CommonTabLayoutV2>(R.id.tab_layout_fast).currentTab = 0
    }

    override fun initData() {

    }

    companion object {
        fun instance(context: Context): DeliverFastMainFragment {
            return instantiate(
                context,
                DeliverFastMainFragment::class.java.name,
                Bundle()
            ) as DeliverFastMainFragment
        }
    }
}
