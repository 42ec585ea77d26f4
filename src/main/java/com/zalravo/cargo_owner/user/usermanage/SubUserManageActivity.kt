/*
 * Hosts two tabs of sub-users, active and deleted, each backed by its own SubUserManageFragment
 * instance. bindView binds the layout, builds the fragment list and passes it with the titles to
 * the tab layout. It then selects the first tab, and initData does nothing.
 */
package com.zalravo.cargo_owner.user.usermanage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.UserManageActivityBinding
import com.zalravo.comm.ui.BaseActivity
import kotlin.jvm.JvmStatic

/**
 * 子用户管理页（Tab：生效中 / 已删除）
 */
class SubUserManageActivity : BaseActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            if (context == null) return
            context.startActivity(Intent(context, SubUserManageActivity::class.java))
        }
    }

    private lateinit var binding: UserManageActivityBinding

    /**
     * Titles match the fragment list by position. Index 0 is the active list and index 1 is the
     * deleted list.
     */
    private val mTitles = arrayOf("生效中", "已删除")

    override fun getLayout(): Int = R.layout.user_manage_activity

    override fun bindView(savedInstanceState: Bundle?) {
        binding = UserManageActivityBinding.bind(findViewById(R.id.user_manage_root))

        val fragments: ArrayList<Fragment> = arrayListOf(
            SubUserManageFragment.newActiveInstance(),
            SubUserManageFragment.newDeletedInstance()
        )

        binding.tabLayout.setViewPager(binding.viewPager, mTitles, this, fragments)
        binding.viewPager.setCurrentItem(0)
    }

    override fun initData() {}
}
