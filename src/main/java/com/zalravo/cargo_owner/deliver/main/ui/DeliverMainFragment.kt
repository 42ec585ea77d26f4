/*
 * Hosts two child fragments in one frame layout and switches between them from a custom toolbar.
 * Once a child is created it is kept alive, and switching only changes which one is visible. The
 * toolbar's choose callback drives switchTab, which hides every created child, adds the requested
 * one if it does not exist yet, and shows it, all in one transaction. The order type last reported
 * by a bus event is kept in a field and passed to the search screen when the toolbar's search
 * action fires.
 */
package com.zalravo.cargo_owner.deliver.main.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.configuration.activity.DeliverOrderRuleConfigActivity
import com.zalravo.cargo_owner.deliver.drafts.ui.DeliverDraftsMainFragment
import com.zalravo.cargo_owner.deliver.drafts.ui.DeliverDraftsSearchActivity
import com.zalravo.cargo_owner.libcomm.event.deliver.EventChangeDrafts
import com.zalravo.comm.ui.BaseFragment
import kotlinx.android.synthetic.main.deliver_main_fragment.*

class DeliverMainFragment : BaseFragment<BaseViewModel>() {

    // Child shown for tab 0. It is created on first selection and reused afterwards, so its state
    // survives tab switches.
    private var fastFragment: Fragment? = null

    // Child shown for tab 1, created and reused the same way as the tab 0 child.
    private var myFragment: Fragment? = null

    companion object {
        @JvmStatic
        fun instance(context: Context): DeliverMainFragment {
            val bundle = Bundle()
            return instantiate(context, DeliverMainFragment::class.java.name, bundle) as DeliverMainFragment
        }
    }

    override fun getLayout() = R.layout.deliver_main_fragment

    override fun initData() {
    }

    // Order type passed to the search screen. It starts as "0" and only onEventChangeDrafts
    // overwrites it.
    private var draftsShowingOrderType: String = "0"

    // the toolbar and first tab are only set up on the first bind
    private var isLoad = true
    // isLoad is an instance field, so any later bindView on the same fragment instance skips this
    // block. The callbacks and the first tab are wired once per instance.
    override fun bindView(v: View, savedInstanceState: Bundle?) {
        if (isLoad) {
            isLoad = false
            initToolbar()
            switchTab(0)
            deliver_toolbar.setSelectLeft()
        }
    }

    private fun initToolbar() {
        deliver_toolbar.onChoose = { switchTab(it) }
        deliver_toolbar.onClickSearch = {
            DeliverDraftsSearchActivity.start(context, draftsShowingOrderType)
        }
        deliver_toolbar.onClickRuleSet = {
            DeliverOrderRuleConfigActivity.start(this)
        }
        StatusBarUtil.setTransparentForImageViewInFragment(activity, deliver_toolbar)
    }

    // Returns without change if the fragment has no context or fragment manager. A new child is
    // added and hidden, then shown in the same transaction, so only the chosen child ends up
    // visible. Any position other than 0 or 1 leaves both children hidden. commitAllowingStateLoss
    // lets the switch commit even after state has been saved.
    private fun switchTab(position: Int) {
        val activity = this.context ?: return
        val manager = this.fragmentManager ?: return
        val transaction = manager.beginTransaction() ?: return
        hideFragments(transaction)
        when (position) {
            0 -> {
                var fragment = fastFragment
                if (fragment == null) {
                    fragment = DeliverDraftsMainFragment.instance(activity, 1)
                    fastFragment = fragment
                    transaction.add(R.id.deliver_main_frame_layout, fastFragment!!)
                    transaction.hide(fastFragment!!)
                }
                transaction.show(fragment)
            }
            1 -> {
                var fragment = myFragment
                if (fragment == null) {
                    fragment = DeliverFastMainFragment.instance(activity)
                    myFragment = fragment
                    transaction.add(R.id.deliver_main_frame_layout, myFragment!!)
                    transaction.hide(myFragment!!)
                }
                transaction.show(fragment)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    private fun hideFragments(transaction: FragmentTransaction) {
        fastFragment?.also { transaction.hide(it) }
        myFragment?.also { transaction.hide(it) }
    }


    @RxBusEvent(from = "草稿箱 当前显示的tab")
    fun onEventChangeDrafts(data: EventChangeDrafts) {
        // Only events whose comeType is 1 update the stored order type; all others are ignored.
        if (data.comeType != 1) {
            return
        }
        draftsShowingOrderType = data.orderType
    }
}
