/*
 * Shows a screen with two tabs, each holding a PledgeMainFragment, and a toolbar action on the
 * right that opens the search screen. bindView builds the tab titles and fragments in matching
 * order and passes both to CommonTabLayout. CommonTabLayout swaps the selected fragment into the
 * frame layout, so tab index and fragment index must stay aligned.
 */
package com.zalravo.cargo_owner.order.pledge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.pledge.ui.PledgeMainFragment
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.tablayout.CommonTabEntity

/**
 * 保证金事由
 */

class PledgeMainActivity : BaseActivity<BaseViewModel>() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PledgeMainActivity::class.java))
        }
    }

    private val appToolber by lazy { findViewById<AppToolber>(R.id.appToolber) }

    private val commonTabLayout by lazy { findViewById<CommonTabLayout>(R.id.common_tab_layout) }

    override fun getLayout(): Int {
        return R.layout.pledge_main_activity
    }

    override fun bindView(bundle: Bundle?) {
        initCommonTab()
        // Registering the toolbar's right-hand text view here lets its taps reach onSingleClick.
        bindClickEvent(appToolber.tvRight)
    }


    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (v == appToolber.tvRight) {
            PledgeMainSearchActivity.start(this)
        }
    }


    private fun initCommonTab() {
        val entity: CommonTabEntity = CommonTabEntity()
        entity.title = "待追回"
        val entity1: CommonTabEntity = CommonTabEntity()
        entity1.title = "已追回"

        // Titles are added in the same order as the fragments below: tab 0 pairs with
        // newInstance("0") and tab 1 with newInstance("1").
        tabEntity.apply {
            add(entity)
            add(entity1)
        }

        fragments.apply {
            add(PledgeMainFragment.newInstance("0"))
            add(PledgeMainFragment.newInstance("1"))
        }

        commonTabLayout.setTabData(
            tabEntity,
            this,
            R.id.frame_layout,
            fragments
        )
        // Selects the first tab so its fragment shows when the screen opens.
        commonTabLayout.currentTab = 0
    }

    /**
     * Both lists are filled once in initCommonTab. They are initialised at construction, so they
     * already exist when bindView runs even though they are declared lower down.
     */
    private val fragments = ArrayList<Fragment>()
    private val tabEntity = ArrayList<CustomTabEntity>()

    override fun initData() {

    }
}
