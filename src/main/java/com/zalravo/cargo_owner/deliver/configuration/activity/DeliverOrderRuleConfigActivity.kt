/*
 * Builds the order-sending rule settings screen. It always has a general tab, and adds a special
 * tab only when SubUserAuthUtils.isChild() is false. bindView builds matching lists of titles and
 * fragments and binds them to the tab layout over the view pager. For non-child users it also
 * loads the special fragment's data when that tab is selected. Callers open the screen through the
 * companion start methods, whose boolean decides whether the special tab is shown first.
 */
package com.zalravo.cargo_owner.deliver.configuration.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.OnTabSelectListener
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.configuration.fragment.DeliverOrderRuleGeneralFragment
import com.zalravo.cargo_owner.deliver.configuration.fragment.DeliverOrderRuleSpecialFragment
import com.zalravo.cargo_owner.deliver.configuration.model.DeliverOrderRuleConfigModel
import com.zalravo.cargo_owner.deliver.databinding.DeliverOrderRuleConfigActivityBinding
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil

class DeliverOrderRuleConfigActivity : BaseActivity<DeliverOrderRuleConfigModel>() {

    /**
     * Stays null for child users, which is why it is only reached through safe calls.
     */
    private var specialFragment: DeliverOrderRuleSpecialFragment? = null
    private lateinit var binding:DeliverOrderRuleConfigActivityBinding
    override fun getLayout(): Int {
        return R.layout.deliver_order_rule_config_activity
    }

    override fun bindView(v: Bundle?) {
        // Binds to the first child of the content frame, the view inflated from getLayout, so the
        // layout must already be set when this runs.
        binding= DeliverOrderRuleConfigActivityBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        binding.appToolbar.setTitle("发单规则配置")
        var generalFragment = DeliverOrderRuleGeneralFragment.newInstance()
        // A successful save in the general tab closes the whole screen.
        generalFragment.onSaveSuccessListener = { finish() }
        var list = ArrayList<String>()
        var fList = ArrayList<Fragment>()
        list.add("常规设置")
        fList.add(generalFragment)
        if (SubUserAuthUtils.isChild()) {
            ViewUtil.setVisible(binding.commonTabLayout,false)
        } else {
            ViewUtil.setVisible(binding.commonTabLayout,true)
            specialFragment=DeliverOrderRuleSpecialFragment.newInstance()
            fList.add(specialFragment!!)
            list.add("特殊设置")
        }
        // Titles and fragments are added in the same order, so index 0 is always general and index
        // 1 (TAB_SPECIAL) exists only for non-child users.
        binding.commonTabLayout.setViewPager(binding.viewPager, list.toTypedArray(), this, fList)
        if (!SubUserAuthUtils.isChild()) {
            binding.commonTabLayout.setOnTabSelectListener(object : OnTabSelectListener{
                override fun onTabSelect(position: Int) {
                    if (position == TAB_SPECIAL) {
                        specialFragment?.loadData()
                    }
                }

                override fun onTabReselect(position: Int) {
                }

            })
            selectDefaultTabIfNeeded()
        }
    }

    // Opens on the special tab unless started from the user center
    private fun selectDefaultTabIfNeeded() {
        if (SubUserAuthUtils.isChild()) return
        if (intent.getBooleanExtra(EXTRA_FROM_USER_CENTER, false)) return
        // Posted so the tab switch runs after the view pager is set up; loadData is called here as
        // well as in the tab listener.
        binding.viewPager.post {
            binding.commonTabLayout.currentTab = TAB_SPECIAL
            specialFragment?.loadData()
        }
    }

    override fun initData() {


    }

    companion object {
        private const val EXTRA_FROM_USER_CENTER = "extra_from_user_center"
        /**
         * Index of the special tab in the lists built by bindView.
         */
        private const val TAB_SPECIAL = 1

        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, fromUserCenter: Boolean = false) {
            activity.startActivity(createIntent(activity, fromUserCenter))
        }

        @JvmStatic
        @JvmOverloads
        fun start(fragment: Fragment, fromUserCenter: Boolean = false) {
            fragment.startActivity(createIntent(fragment.requireContext(), fromUserCenter))
        }

        private fun createIntent(context: Context, fromUserCenter: Boolean): Intent {
            return Intent(context, DeliverOrderRuleConfigActivity::class.java).apply {
                // The same key as EXTRA_FROM_USER_CENTER; passing false makes non-child users land
                // on the special tab.
                putExtra("extra_from_user_center", fromUserCenter)
            }
        }
    }


}
