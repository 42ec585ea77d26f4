/*
 * Shows a drafts search bar and, once a keyword is submitted, reveals an embedded
 * DeliverDraftsMainFragment. Each search or clear posts an EventDraftsSearch on the RxBus carrying
 * the order type from the launching intent, so subscribers can filter or reset. The fragment
 * container starts hidden: a search shows it and clearing hides it again. Launch it through start
 * so the type extra is set.
 */
package com.zalravo.cargo_owner.deliver.drafts.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.drafts.event.EventDraftsSearch
import com.zalravo.cargo_owner.deliver.widget.DeliverSearchBar
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.setVisible

class DeliverDraftsSearchActivity : BaseActivity<BaseViewModel>() {

    /**
     * Read once on first use; a missing extra falls back to "0".
     */
    private val eOrderType: String by lazy {
        intent.getStringExtra(EXTRA_ORDER_TYPE) ?: "0"
    }

    override fun getLayout(): Int {
        return R.layout.deliver_drafts_search_activity
    }

    override fun bindView(v: Bundle?) {
        findViewById<DeliverSearchBar>(R.id.search_bar).setHint("货物名称/启运地/目的地/运单号")
        findViewById<DeliverSearchBar>(R.id.search_bar).onSearchBlock = {
            RxBusEventManager.postEvent(EventDraftsSearch(eOrderType, it))
            findViewById<FrameLayout>(R.id.fragment).setVisible(true)
        }
        // Clearing posts an empty keyword with the third argument true, then hides the results
        // area.
        findViewById<DeliverSearchBar>(R.id.search_bar).onClearBlock = {
            RxBusEventManager.postEvent(EventDraftsSearch(eOrderType, "", true))
            findViewById<FrameLayout>(R.id.fragment).setVisible(false)
        }
    }

    override fun initData() {
        val fragment = DeliverDraftsMainFragment.instance(this, 4, eOrderType)
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment, fragment)
                .hide(fragment)
                .show(fragment)
                .commit()
        // Hidden after the commit so no results area shows before the first search.
        findViewById<FrameLayout>(R.id.fragment).setVisible(false)
    }

    companion object {
        private const val EXTRA_ORDER_TYPE = "extra_order_type"

        @JvmStatic
        fun start(context: Context?, type: String) {
            // A null context is ignored and nothing starts.
            if (null == context) {
                return
            }
            context.startActivity(Intent(context, DeliverDraftsSearchActivity::class.java).apply {
                putExtra(EXTRA_ORDER_TYPE, type)
            })
        }
    }
}
