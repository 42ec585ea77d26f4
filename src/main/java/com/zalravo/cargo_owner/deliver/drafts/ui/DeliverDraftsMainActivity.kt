/*
 * Hosts the drafts fragment in management mode and opens the drafts search page from the toolbar's
 * right button. The fragment's tab selections arrive as EventChangeDrafts events. This activity
 * stores the order type from each one, so that search opens for the tab currently shown.
 */
package com.zalravo.cargo_owner.deliver.drafts.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.libcomm.event.deliver.EventChangeDrafts
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.widget.AppToolber

/**
 * 草稿箱主页面
 */
class DeliverDraftsMainActivity : BaseActivity<BaseViewModel>() {

    companion object {

        @JvmStatic
        fun start(context: Context?) {
            // A null context returns without starting anything.
            if (AnyUtil.isNull(context)) return
            val intent = Intent(context, DeliverDraftsMainActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Starts at "0", which matches the fragment's default first tab. After that it follows the
     * fragment's tab-change events.
     */
    private var draftsShowingOrderType: String = "0"

    override fun getLayout(): Int = R.layout.deliver_drafts_main_activity

    override fun bindView(savedInstanceState: Bundle?) {
        val toolbar: AppToolber = findViewById(R.id.toolbar)
        toolbar.setRightOnClickListener {
            // Passes the order type of the tab the user is viewing to the search page.
            DeliverDraftsSearchActivity.start(this, draftsShowingOrderType)
        }
    }

    override fun initData() {
        // The management come type tags every tab event this fragment posts, which is what
        // onEventChangeDrafts below filters on.
        val fragment = DeliverDraftsMainFragment.instance(this, DeliverDraftsMainFragment.COME_TYPE_MANAGEMENT)
        val fragmentManager: FragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        ft.replace(R.id.fragment, fragment)
        ft.hide(fragment)
        ft.show(fragment)
        ft.commit()
    }

    @RxBusEvent(from = "草稿箱 当前显示的tab")
    fun onEventChangeDrafts(data: EventChangeDrafts) {
        // Other hosts of the same fragment post this event with their own come type. Ignoring them
        // keeps the value tied to this activity's fragment.
        if (data.comeType == DeliverDraftsMainFragment.COME_TYPE_MANAGEMENT)
            draftsShowingOrderType = data.orderType
    }
}
