/*
 * Hosts a four-tab screen of cargo names, giving each CargoNameFragment its own state code, and
 * its toolbar, search field and sort button open AddCargoNameNewDialog, SearchCargoNameActivity or
 * SortCargoNameActivity. The search click turns the selected tab back into the code the fragment
 * at that index was given. The fragment list and that mapping must therefore stay in the same
 * order.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.cargo_name_management.model.CargoNameManagementModel
import com.zalravo.comm.ui.BaseActivity
import kotlinx.android.synthetic.main.deliver_cargo_name_management_activity.*

/**
 * 货物名称管理
 */
class CargoNameManagementActivity : BaseActivity<CargoNameManagementModel>() {

    override fun getLayout(): Int = R.layout.deliver_cargo_name_management_activity

    override fun bindView(savedInstanceState: Bundle?) {
        initClick()
        // setViewPager pairs titles and mFragments by index, so both need four entries in matching
        // order.
        val titles = arrayOf("全部", "审核中", "已通过", "已驳回")
        val mFragments = ArrayList<Fragment>(4)
        mFragments.add(CargoNameFragment.newInstance("4"))
        mFragments.add(CargoNameFragment.newInstance("3"))
        mFragments.add(CargoNameFragment.newInstance("1"))
        mFragments.add(CargoNameFragment.newInstance("2"))
        tabLayout.setViewPager(viewPager, titles, this, mFragments)
    }

    private fun initClick() {
        toolbar.setRightOnClickListener {
            //新增常用货物名称
            AddCargoNameNewDialog(getViewModel(CargoNameManagementModel::class.java)).show(this)
        }
        txtSearchCargoName.setOnClickListener {
            //搜索货物名称
            val index = tabLayout.currentTab
            // This mirrors the codes used in bindView. For example, tab 2 gives "1", the same code
            // as the third fragment. An index outside 0 to 3 passes an empty state.
            val state = when (index) {
                0 -> "4"
                1 -> "3"
                2 -> "1"
                3 -> "2"
                else -> ""
            }
            SearchCargoNameActivity.start(this, state)
        }
        btnSort.setOnClickListener {
            //排序
            SortCargoNameActivity.start(this)
        }
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context returns without launching anything.
            if (context == null) {
                return
            }
            context.startActivity(Intent(context, CargoNameManagementActivity::class.java))
        }
    }
}
