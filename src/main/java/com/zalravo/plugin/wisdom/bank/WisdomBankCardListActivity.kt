/*
 * Shows two tabbed lists of bank cards in one container, switching between them by hiding and
 * showing two fragments rather than replacing them. bindView wires the back and tab clicks, then
 * initFragments reuses any fragments the FragmentManager already holds under their tags (or
 * creates new ones), adds those not yet added, and shows the valid list. switchTab(TAB_VALID) then
 * sets the tab selection state. The fragment fields are shared by both methods and must be filled
 * by initFragments before switchTab can change visibility.
 */
package com.zalravo.plugin.wisdom.bank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomBankCardListActivityBinding

/**
 * 银行卡管理Activity
 */
class WisdomBankCardListActivity : BaseActivity<BaseViewModel>() {

    /**
     * Assigned in bindView; being lateinit, any access before bindView runs throws.
     */
    private lateinit var binding: WisdomBankCardListActivityBinding
    private var currentTab = TAB_VALID

    // Fragment实例
    private var validFragment: WisdomBankValidListFragment? = null
    /**
     * Both fragment fields stay null until initFragments runs; switchTab uses safe calls, so an
     * earlier call would only change tab selection.
     */
    private var invalidFragment: WisdomBankInvalidListFragment? = null

    companion object {
        private const val TAB_VALID = 0
        private const val TAB_INVALID = 1
        /**
         * These tags let initFragments find fragments restored after the activity is recreated, so
         * fl_container does not get a second copy of each list.
         */
        private const val TAG_VALID = "tag_valid_bank"
        private const val TAG_INVALID = "tag_invalid_bank"

        @JvmStatic
        fun startContentUI(context: Context?) {
            val intent = Intent(context, WisdomBankCardListActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.wisdom_bank_card_list_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // The binding is taken from the first child of android.R.id.content, so the layout from
        // getLayout must already be inflated when bindView runs.
        binding = WisdomBankCardListActivityBinding.bind(this.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        // 返回按钮
        binding.tvBack.setOnClickListener {
            finish()
        }

        // Tab切换
        binding.tvTabValid.setOnClickListener {
            switchTab(TAB_VALID)
        }

        binding.tvTabInvalid.setOnClickListener {
            switchTab(TAB_INVALID)
        }

        // 初始化Fragment
        initFragments()

        // 默认显示已验证tab
        switchTab(TAB_VALID)
    }

    /**
     * 初始化Fragment - 确保只创建一次
     */
    private fun initFragments() {
        // One transaction collects the adds and the initial hide/show, so they all take effect in
        // a single commit.
        val transaction = supportFragmentManager.beginTransaction()

        // 尝试通过tag获取已存在的Fragment
        validFragment = supportFragmentManager.findFragmentByTag(TAG_VALID) as? WisdomBankValidListFragment
        // findFragmentByTag returns null when no fragment has the tag, and the as? cast also
        // yields null if one of another type does, so either case leads to a new instance.
        invalidFragment = supportFragmentManager.findFragmentByTag(TAG_INVALID) as? WisdomBankInvalidListFragment

        // 如果不存在则创建
        if (validFragment == null) {
            validFragment = WisdomBankValidListFragment.newInstance()
        }
        if (invalidFragment == null) {
            invalidFragment = WisdomBankInvalidListFragment.newInstance()
        }

        // 确保Fragment已添加到容器中
        if (!validFragment!!.isAdded) {
            // The isAdded checks keep a restored fragment from being added again, which
            // FragmentManager rejects with an IllegalStateException.
            transaction.add(R.id.fl_container, validFragment!!, TAG_VALID)
        }
        if (!invalidFragment!!.isAdded) {
            transaction.add(R.id.fl_container, invalidFragment!!, TAG_INVALID)
        }

        transaction.hide(invalidFragment!!)
        transaction.show(validFragment!!)
        // commitAllowingStateLoss lets the commit go through even after onSaveInstanceState, at
        // the cost that this visibility change may not be saved.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 切换Tab - 通过show/hide切换，不重建Fragment
     */
    private fun switchTab(tab: Int) {
        currentTab = tab
        // 更新Tab状态
        binding.tvTabValid.isSelected = (tab == TAB_VALID)
        // Exactly one tab view is selected, which drives their selected-state styling.
        binding.tvTabInvalid.isSelected = (tab == TAB_INVALID)


        // Hidden fragments are not removed, so their views and state survive each switch.
        val transaction = supportFragmentManager.beginTransaction()

        // 显示/隐藏Fragment
        if (tab == TAB_VALID) {
            // Safe calls skip a fragment that has not been created yet.
            invalidFragment?.let { transaction.hide(it) }
            validFragment?.let { transaction.show(it) }
        } else {
            validFragment?.let { transaction.hide(it) }
            invalidFragment?.let { transaction.show(it) }
        }

        transaction.commitAllowingStateLoss()
    }

    override fun initData() {
    }
}
